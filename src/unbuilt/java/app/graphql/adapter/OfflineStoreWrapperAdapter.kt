package app.graphql.adapter

import app.garrerex.OfflineStore2
import app.graphql.model.OfflineStoreWrapper
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2
import Y6.x7_2

object OfflineStoreWrapperAdapter : a_2<OfflineStoreWrapper> {
  val RESPONSE_NAMES = listOf("offlineStore")

  /**
   * Reads the single offlineStore field. The loop stops on any index other than 0.
   */
  override fun w(reader: e_2, customScalarAdapters: r_2): OfflineStoreWrapper {
    var offlineStore: OfflineStore2? = null
    loop@ while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> offlineStore = c_2.c(ErrorGroup).w(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // offlineStore is required, so if it never appeared its name is handed to x7_2.b.
    return OfflineStoreWrapper(
      offlineStore = offlineStore ?: x7_2.b(reader, "offlineStore")
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: OfflineStoreWrapper) {
    writer.Z("offlineStore")
    c_2.c(ErrorGroup).v(writer, customScalarAdapters, value.offlineStore)
  }
}
