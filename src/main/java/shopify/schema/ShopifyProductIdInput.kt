/*
 * Input wrapping one product id, sent under shopifyProductID.
 */
package shopify.schema

data class ShopifyProductIdInput(
  val shopifyProductID: String,
)
