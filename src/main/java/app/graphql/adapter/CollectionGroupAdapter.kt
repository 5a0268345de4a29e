/*
 * Maps the id and collectionGroup fields of a GraphQL response object to a CollectionGroup and
 * back. Neither method opens or closes the surrounding JSON object, so the reader or writer must
 * already be positioned inside it.
 */
package app.graphql.adapter

import app.model.CollectionGroup
import app.model.CollectionGroupRef
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CollectionGroupAdapter : Adapter<CollectionGroup> {
  val RESPONSE_NAMES: List<String> = listOf("id", "collectionGroup")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CollectionGroup {
    var id: String? = null
    var collectionGroup: CollectionGroupRef? = null
    while (true) {
      // selectName gives the index of the next known name in RESPONSE_NAMES, or -1 once the object
      // has none left, so the branch numbers must follow the list order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.fromJson(reader, customScalarAdapters)
        1 -> collectionGroup = CollectionGroupRefAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A field that never arrived is still null here, and missingField then throws, naming that
    // field.
    return CollectionGroup(
      id = id ?: missingField(reader, "id"),
      collectionGroup = collectionGroup ?: missingField(reader, "collectionGroup")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CollectionGroup
  ) {
    writer.name("id")
    RealAdapters.Id.toJson(writer, customScalarAdapters, value.id)

    writer.name("collectionGroup")
    CollectionGroupRefAdapter.obj().toJson(writer, customScalarAdapters, value.collectionGroup)
  }
}
