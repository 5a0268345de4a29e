/*
 * Holds a list of nullable products with vendors under "nodes", using the v4 Adapters combinators.
 * toJson and fromJson build the same adapter chain, and fromJson throws if "nodes" is absent.
 */
package adapters

import models.NodeListWrapper
import models.ProductWithVendor
import app.membercard.ReaderErrors
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

object NodeWrapperAdapter : Adapter<NodeListWrapper> {
  val RESPONSE_FIELDS =
    listOf("nodes")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeListWrapper) {
    writer.name("nodes")
    Adapters.list(Adapters.nullable(Adapters.c(ModelAdapter.productWithVendor))).toJson(writer, customScalarAdapters, value.nodes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeListWrapper {
    var nodes: List<ProductWithVendor?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> nodes = Adapters.list(Adapters.nullable(Adapters.c(ModelAdapter.productWithVendor))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Null entries inside the list are kept as they are; only a missing field raises an error.
    return NodeListWrapper(
      nodes = nodes
        ?: throw ReaderErrors.missingField(reader, "nodes")
    )
  }
}
