/*
 * Converts the offline store management add-on between GraphQL response JSON and
 * OfflineStoreManagementAddon. The nested Areas adapter handles the areas object and hands each
 * element of its nodes array to NamedNodeAdapter. Reading accepts the fields in any order, keeps
 * each in a nullable local and builds the model only at the end, so a field that never appears
 * makes missingField fail the parse. Writing emits id and then areas.
 */
package app.graphql.adapter

import app.garrerex.NamedNode
import app.garrerex.OfflineStoreAreas
import app.garrerex.OfflineStoreManagementAddon
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The offline store management add-on { id areas(brandID:) { nodes } }. */
object OfflineStoreManagementAddonAdapter : Adapter<OfflineStoreManagementAddon> {
  /**
   * selectName returns a position in this list, so its order must match the when branches below: 0
   * is id, 1 is areas.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "areas")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStoreManagementAddon {
    var _id: String? = null
    var _areas: OfflineStoreAreas? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens and closes the nested JSON object around Areas, which itself reads only the
        // fields inside it.
        1 -> _areas = Areas.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OfflineStoreManagementAddon(
      id = _id ?: missingField(reader, "id"),
      areas = _areas ?: missingField(reader, "areas"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStoreManagementAddon) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("areas")
    Areas.obj().toJson(writer, customScalarAdapters, value.areas)
  }

  object Areas : Adapter<OfflineStoreAreas> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfflineStoreAreas {
      var _nodes: List<NamedNode>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = NamedNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OfflineStoreAreas(
        nodes = _nodes ?: missingField(reader, "nodes"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfflineStoreAreas) {
      writer.name("nodes")
      NamedNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }
}
