/*
 * Converts a cart's lines object, which holds only nodes, to and from CartLines; each node is an
 * object handled by CartLineAdapter through obj() within list().
 */
package adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import models.CartLines

/** Cart.lines { nodes }: each node through CartLineAdapter. */
object LineAdapter : Adapter<CartLines> {
  val RESPONSE_NAMES: List<String> = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLines {
    var nodes: List<app.graphql.models.CartLine>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The list holds no null entries, since no nullable() wraps the element adapter.
        0 -> nodes = CartLineAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array gives CartLines with no nodes; a missing nodes key fails through
    // missingField.
    return CartLines(nodes = nodes ?: missingField(reader, "nodes"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartLines) {
    writer.name("nodes")
    CartLineAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
  }
}
