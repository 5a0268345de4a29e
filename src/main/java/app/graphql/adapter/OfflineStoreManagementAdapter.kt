/*
 * Maps the type imported as OfflineStoreManagement (app.garrerex.MobileApp3 under an alias) to and
 * from a JSON object with a required id and a required nested offlineStoreManagementAddon.
 * fromJson reads both fields in whatever order they arrive and passes the nested object to
 * OfflineStoreManagementAddonAdapter through obj(). It builds the result only after both null
 * checks pass. toJson writes the two fields back through the same delegate.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.missingField
import app.garrerex.MobileApp3 as OfflineStoreManagement
import app.garrerex.OfflineStoreManagementAddon
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OfflineStoreManagementAdapter : Adapter<OfflineStoreManagement> {
  val RESPONSE_NAMES = listOf("id", "offlineStoreManagementAddon")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStoreManagement {
    var id: String? = null
    var offlineStoreManagementAddon: OfflineStoreManagementAddon? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = reader.nextString()!!
        // This nested object is read without nullable() and is checked after the loop, so, unlike
        // the optional field in ApplicantAdapter, the addon can never be left out.
        1 -> offlineStoreManagementAddon = OfflineStoreManagementAddonAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      missingField(reader, "id")
      throw NullPointerException()
    }

    // A response with a valid id but no offlineStoreManagementAddon field still fails here,
    // because id passing its own check is not enough.
    if (offlineStoreManagementAddon == null) {
      missingField(reader, "offlineStoreManagementAddon")
      throw NullPointerException()
    }

    return OfflineStoreManagement(
        id = id,
        offlineStoreManagementAddon = offlineStoreManagementAddon
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStoreManagement) {
    writer.name("id")
    writer.value(value.id)
    writer.name("offlineStoreManagementAddon")
    OfflineStoreManagementAddonAdapter.obj().toJson(writer, customScalarAdapters, value.offlineStoreManagementAddon)
  }
}
