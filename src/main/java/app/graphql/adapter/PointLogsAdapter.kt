/*
 * Converts the pointLogs selection between JSON and PointLogs. fromJson loops over the object's
 * fields and reads the nodes array element by element through PointEntryAdapter; it throws through
 * missingField if nodes never arrives. toJson writes that one field back.
 */
package app.graphql.adapter

import app.garrerex.PointLogs
import app.garrerex.PointTransactionNode
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** pointLogs(first: 200, sortKey: CREATED_AT DESC) { nodes { ... } } (PointLogsSelections); each node through PointEntryAdapter. */
object PointLogsAdapter : Adapter<PointLogs> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointLogs {
    var nodes: List<PointTransactionNode>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Position 0 in RESPONSE_NAMES selects this branch, so the list and the when must change
        // together.
        0 -> nodes = PointEntryAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PointLogs(
      nodes = nodes ?: missingField(reader, "nodes"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointLogs) {
    writer.name("nodes")
    PointEntryAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
