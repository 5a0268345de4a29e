/*
 * Builds a ShopifyProductData from its single shopifyProduct entry and passes that name to
 * writer.Z before the value when writing. The nested value goes through ShopifyProductRefAdapter
 * wrapped by v4.c_2.c.
 */
package app.graphql.adapter

import app.model.ShopifyProductData
import app.model.ShopifyProductRef

object ShopifyProductAdapter : v4.a_2<ShopifyProductData> {
  val RESPONSE_NAMES: List<String> = listOf("shopifyProduct")

  override fun w(reader: z4.e_2, customScalarAdapters: v4.r_2): ShopifyProductData {
    var shopifyProduct: ShopifyProductRef? = null
    while (true) {
      // Only index 0 is handled; any other result ends the loop.
      when (reader.S(RESPONSE_NAMES)) {
        0 -> shopifyProduct = v4.c_2.c(ShopifyProductRefAdapter).w(reader, customScalarAdapters)
        else -> break
      }
    }
    // If shopifyProduct was never read, Y6.x7_2.b is called with the reader and that name.
    return ShopifyProductData(
      shopifyProduct = shopifyProduct ?: Y6.x7_2.b(reader, "shopifyProduct")
    )
  }

  override fun v(
    writer: z4.f_2,
    customScalarAdapters: v4.r_2,
    value: ShopifyProductData
  ) {
    writer.Z("shopifyProduct")
    v4.c_2.c(ShopifyProductRefAdapter).v(writer, customScalarAdapters, value.shopifyProduct)
  }
}
