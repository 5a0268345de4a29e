/*
 * Holds an optional product under a single "product" field. Unlike most adapters in this package,
 * fromJson never throws for a missing field, because the product is nullable in both directions.
 */
package adapters

import models.Product
import models.ProductWrapper
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProductWrapperAdapter : Adapter<ProductWrapper> {
  val RESPONSE_FIELDS =
    listOf("product")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductWrapper) {
    writer.name("product")
    // The nullable() wrapper writes JSON null when no product is present.
    ProductAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.product)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductWrapper {
    var product: Product? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> product = ProductAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "product" is absent or null, product stays null and the wrapper is still built.
    return ProductWrapper(product = product)
  }
}
