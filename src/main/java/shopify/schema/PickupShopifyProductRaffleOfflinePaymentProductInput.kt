/*
 * Input wrapping one winner-result id, sent under offlinePaymentWinnerResultID.
 */
package shopify.schema

data class PickupShopifyProductRaffleOfflinePaymentProductInput(
  val offlinePaymentWinnerResultID: String,
)
