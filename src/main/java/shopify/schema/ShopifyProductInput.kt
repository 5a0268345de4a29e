/*
 * Input with the same single shopifyProductID field as ShopifyProductIdInput.
 */
package shopify.schema

data class ShopifyProductInput(
  val shopifyProductID: String,
)
