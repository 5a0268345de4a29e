/*
 * Input holding the single offline store ID the favourite-store mutation takes.
 */
package shopify.schema

data class AddShopifyCustomerFavoriteOfflineStoreInput(
  val offlineStoreID: String,
)
