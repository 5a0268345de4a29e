package adapters

import models.Product
import models.ProductWrapper
import v4.Adapter
import v4.Adapters
import v4.CustomScalarAdapters
import z4.JsonReader
import z4.JsonWriter

/**
 * Holds one optional product, and no field here is required.
 */
object ProductWrapperAdapter : Adapter<ProductWrapper> {
  val RESPONSE_FIELDS =
    listOf("product")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductWrapper) {
    writer.name("product")
    Adapters.nullable(Adapters.c(ProductAdapter2)).toJson(writer, customScalarAdapters, value.product)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductWrapper {
    var product: Product? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> product = Adapters.nullable(Adapters.c(ProductAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or null product gives a ProductWrapper with product null and never an error.
    return ProductWrapper(product = product)
  }
}
