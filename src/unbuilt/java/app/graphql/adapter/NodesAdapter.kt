package app.graphql.adapter

import app.garrerex.NodesData
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.membercard.ReaderErrors

object NodesAdapter : ResponseAdapter<NodesData> {
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodesData {
    var nodes: List<NodeTypes?>? = null
    while(true) {
      when(reader.selectName(FIELD_NAMES)) {
        // An empty array gives an empty list, not null, so it passes the check below. Only a
        // missing nodes field reaches missingField.
        0 -> nodes = Adapters.list(Adapters.notNull(NodeTypes.NODE)).read(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return NodesData(
      nodes = nodes ?: ReaderErrors.missingField(reader, "nodes")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NodesData
  ) {
    // No id precedes this field, so the name is written directly here.
    writer.name("nodes")
    Adapters.list(Adapters.notNull(NodeTypes.NODE)).write(writer, customScalarAdapters, value.nodes)
  }

  private val FIELD_NAMES: List<String> = listOf(
    "nodes"
  )
}
