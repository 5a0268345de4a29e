package app.graphql.adapter

import app.garrerex.OfflineStore3 as OfflineStore2
import app.graphql.model.OfflineStoreWrapper
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters as r_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2
import com.apollographql.apollo.api.missingField

object OfflineStoreWrapperAdapter : a_2<OfflineStoreWrapper> {
  val RESPONSE_NAMES = listOf("offlineStore")

  /**
   * Reads the single offlineStore field. The loop stops on any index other than 0.
   */
  override fun fromJson(reader: e_2, customScalarAdapters: r_2): OfflineStoreWrapper {
    var offlineStore: OfflineStore2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> offlineStore = FavoriteStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // offlineStore is required, so if it never appeared its name is handed to x7_2.b.
    return OfflineStoreWrapper(
      offlineStore = offlineStore ?: missingField(reader, "offlineStore")
    )
  }

  override fun toJson(writer: f_2, customScalarAdapters: r_2, value: OfflineStoreWrapper) {
    writer.name("offlineStore")
    FavoriteStatusAdapter.obj().toJson(writer, customScalarAdapters, value.offlineStore)
  }
}
