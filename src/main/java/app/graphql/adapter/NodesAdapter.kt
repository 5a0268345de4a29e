package app.graphql.adapter

import app.garrerex.NodesData
import app.garrerex.ProductFilterNode
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter as ResponseAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.membercard.ReaderErrors

object NodesAdapter : ResponseAdapter<NodesData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodesData {
    var nodes: List<ProductFilterNode>? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        // An empty array gives an empty list, not null, so it passes the check below. Only a
        // missing nodes field reaches missingField.
        0 -> nodes = NodeTypes.NODE.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NodesData(
      nodes = nodes ?: ReaderErrors.missingField(reader, "nodes")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodesData
  ) {
    // No id precedes this field, so the name is written directly here.
    writer.name("nodes")
    NodeTypes.NODE.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "nodes"
  )
}
