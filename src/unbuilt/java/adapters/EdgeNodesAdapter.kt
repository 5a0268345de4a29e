package adapters

import models.EdgeNodesHolder
import models.FormattedValue
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object EdgeNodesAdapter : Adapter<EdgeNodesHolder> {
  val RESPONSE_FIELDS =
    listOf("nodes")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgeNodesHolder) {
    writer.name("nodes")
    // Each node goes through FormattedValueAdapter, so its id and formatted list are both
    // required.
    Adapters.list(Adapters.c(FormattedValueAdapter)).toJson(writer, customScalarAdapters, value.nodes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgeNodesHolder {
    var nodes: List<FormattedValue>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> nodes = Adapters.list(Adapters.c(FormattedValueAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent nodes field throws missingField, while an empty list gives a holder with no nodes.
    return EdgeNodesHolder(
      nodes = nodes
        ?: throw ReaderErrors.missingField(reader, "nodes")
    )
  }
}
