package adapters

import models.NodeListHolder
import models.ProductDetails
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object NodeListAdapter : Adapter<NodeListHolder> {
  val RESPONSE_FIELDS =
    listOf("nodes")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeListHolder) {
    writer.name("nodes")
    // Single entries may be null, but the list itself is required.
    Adapters.list(Adapters.nullable(Adapters.c(ModelAdapter.productDetails))).toJson(writer, customScalarAdapters, value.nodes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeListHolder {
    var nodes: List<ProductDetails?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> nodes = Adapters.list(Adapters.nullable(Adapters.c(ModelAdapter.productDetails))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "nodes" throws missingField, while an empty list passes.
    return NodeListHolder(
      nodes = nodes
        ?: throw ReaderErrors.missingField(reader, "nodes")
    )
  }
}
