/*
 * Builds a ProductByShopifyId from the id and productByShopifyAPIID entries named in
 * RESPONSE_NAMES. In the other direction, it passes each of those names to writer.Z before the
 * matching value. The nested value goes through ProductByShopifyApiIdAdapter wrapped by v4.c_2.c.
 */
package app.graphql.adapter

import app.model.ProductByShopifyId
import app.model.ProductByShopifyApiId

object ProductByShopifyIdAdapter : v4.a_2<ProductByShopifyId> {
  /**
   * The JSON key is spelled productByShopifyAPIID while the Kotlin property is
   * productByShopifyApiId. The key spelling is the one matched here, passed on a missing value and
   * passed to writer.Z.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "productByShopifyAPIID")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2):
      ProductByShopifyId {
    var id: String? = null
    var productByShopifyApiId: ProductByShopifyApiId? = null
    while (true) {
      when (reader.S(RESPONSE_NAMES)) {
        0 -> id = RealAdapters.Id.w(reader, customScalarAdapters)
        1 -> productByShopifyApiId = v4.c_2.c(ProductByShopifyApiIdAdapter).w(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A value never read leads to Y6.x7_2.b being called with the reader and its JSON key name.
    return ProductByShopifyId(
      id = id ?: Y6.x7_2.b(reader, "id"),
      productByShopifyApiId = productByShopifyApiId ?: Y6.x7_2.b(reader, "productByShopifyAPIID")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: ProductByShopifyId
  ) {
    writer.Z("id")
    RealAdapters.Id.v(writer, customScalarAdapters, value.id)

    writer.Z("productByShopifyAPIID")
    v4.c_2.c(ProductByShopifyApiIdAdapter).v(writer, customScalarAdapters, value.productByShopifyApiId)
  }
}
