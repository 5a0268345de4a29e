/*
 * Holds a list of product details under "nodes", where individual entries may be null but the list
 * itself is required. The same adapter chain is used in both directions so that written JSON reads
 * back into the same shape. fromJson throws only when the field is missing entirely.
 */
package adapters

import models.NodeListHolder
import models.ProductDetails
import app.membercard.ReaderErrors
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NodeListAdapter : Adapter<NodeListHolder> {
  val RESPONSE_FIELDS =
    listOf("nodes")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeListHolder) {
    writer.name("nodes")
    // With obj() applied before nullable() and list(), each element may be JSON null, while the
    // list as a whole must be an array.
    ModelAdapter.productDetails.obj().nullable().list().toJson(writer, customScalarAdapters, value.nodes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeListHolder {
    var nodes: List<ProductDetails?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> nodes = ModelAdapter.productDetails.obj().nullable().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A list such as [null, {...}] keeps its null entry; only an absent "nodes" field throws.
    return NodeListHolder(
      nodes = nodes
        ?: throw ReaderErrors.missingField(reader, "nodes")
    )
  }
}
