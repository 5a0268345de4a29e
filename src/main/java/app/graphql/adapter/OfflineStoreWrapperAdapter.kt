/*
 * Converts the wrapper object holding one required offlineStore field and delegates the store
 * itself to FavoriteStatusAdapter in both directions. AddFavoriteOfflineStoreAdapter reaches this
 * adapter for its single field, so a failure here surfaces while that data is being read.
 */
package app.graphql.adapter

import app.garrerex.OfflineStore3 as OfflineStore2
import app.graphql.model.OfflineStoreWrapper
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OfflineStoreWrapperAdapter : Adapter<OfflineStoreWrapper> {
  val RESPONSE_NAMES = listOf("offlineStore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStoreWrapper {
    var offlineStore: OfflineStore2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // OfflineStore3 is imported under the alias OfflineStore2, so the decoded value is an
        // OfflineStore3.
        0 -> offlineStore = FavoriteStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent offlineStore throws through missingField, because this field has no nullable path.
    return OfflineStoreWrapper(
      offlineStore = offlineStore ?: missingField(reader, "offlineStore")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStoreWrapper) {
    writer.name("offlineStore")
    FavoriteStatusAdapter.obj().toJson(writer, customScalarAdapters, value.offlineStore)
  }
}
