/*
 * Reads and writes the root data of ProductsQuery, whose only member, "products", is a product
 * connection handed to ProductConnectionAdapter in both directions.
 */
package adapters

import a6.ProductConnection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import storefront.ProductsQuery

/** Root data of storefront.ProductsQuery: { products }. */
object ProductsQueryDataAdapter : Adapter<ProductsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("products")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsQuery.Data {
    var products: ProductConnection? = null
    while (true) {
      // Only index 0 is kept; any other answer from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> products = ProductConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without "products" fails here through missingField; a JSON null for products
    // fails inside obj(), since no nullable() wraps it.
    return ProductsQuery.Data(products = products ?: missingField(reader, "products"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductsQuery.Data) {
    writer.name("products")
    ProductConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.products)
  }
}
