/*
 * Holds the answer of the raffle open push notification mutation: the raffle's id and whether it
 * is registered for the open push notification.
 */
package app.garrerex

import com.apollographql.apollo.api.Mutation

/** Data of the RegisterShopifyRaffleOpenPushNotification mutation. */
data class RegisterShopifyRaffleOpenPushNotificationMutationData(
  val registerShopifyRaffleOpenPushNotification: RegisterShopifyRaffleOpenPushNotification,
) : Mutation.Data {
  data class RegisterShopifyRaffleOpenPushNotification(
    val productRaffle: ProductRaffle,
  )

  data class ProductRaffle(
    val id: String,
    val isRegisteredOpenPushNotification: Boolean,
  )
}
