/*
 * Input wrapping one offline store id, sent under offlineStoreID.
 */
package shopify.schema

data class RemoveShopifyCustomerFavoriteOfflineStoreInput(
  val offlineStoreID: String,
)
