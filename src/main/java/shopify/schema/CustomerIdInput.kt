/*
 * Input carrying one customer ID field, compared by value as a data class.
 */
package shopify.schema

data class CustomerIdInput(
  val customerShopifyAPIID: String,
)
