package app.graphql.adapter

import Y6.x7_2
import app.garrerex.OfflineStoreManagement
import app.graphql.model.OfflineStoreManagementAddon
import v4.a_2
import v4.c_2
import v4.r_2
import z4.e_2
import z4.f_2

object OfflineStoreManagementAdapter : a_2<OfflineStoreManagement> {
  /**
   * Both fields are required, so missing either ends the read with NullPointerException.
   */
  val RESPONSE_NAMES = listOf("id", "offlineStoreManagementAddon")

  override fun w(reader: e_2, customScalarAdapters: r_2): OfflineStoreManagement {
    var id: String? = null
    var offlineStoreManagementAddon: OfflineStoreManagementAddon? = null

    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        // The !! fails with NullPointerException when the id value is null rather than absent.
        0 -> id = reader.nextString()!!
        1 -> offlineStoreManagementAddon = c_2.c(OfflineStoreManagementAddonAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      x7_2.b(reader, "id")
      throw NullPointerException()
    }

    // The addon is required here, unlike customer or profile, so its absence rejects the whole
    // record.
    if (offlineStoreManagementAddon == null) {
      x7_2.b(reader, "offlineStoreManagementAddon")
      throw NullPointerException()
    }

    return OfflineStoreManagement(
        id = id,
        offlineStoreManagementAddon = offlineStoreManagementAddon
    )
  }

  override fun v(writer: f_2, customScalarAdapters: r_2, value: OfflineStoreManagement) {
    writer.Z("id")
    writer.u(value.id)
    writer.Z("offlineStoreManagementAddon")
    c_2.c(OfflineStoreManagementAddonAdapter).v(writer, customScalarAdapters, value.offlineStoreManagementAddon)
  }
}
