/*
 * Input wrapping a single raffle id, sent under productRaffleID.
 */
package shopify.schema

data class RegisterShopifyRaffleOpenPushNotificationInput(
  val productRaffleID: String,
)
