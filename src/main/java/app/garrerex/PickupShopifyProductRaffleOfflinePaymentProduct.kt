/*
 * Holds the nested answer of the raffle pickup mutation as plain values, from the winner result
 * down through its applicant and product to the payment method setting.
 */
package app.garrerex

import kotlinx.datetime.Instant
import web.Url

/**
 * Payload of pickupShopifyProductRaffleOfflinePaymentProduct: the winner result with the
 * OfflinePaymentWinnerFragment fields.
 */
data class PickupShopifyProductRaffleOfflinePaymentProduct(
  val offlinePaymentWinnerResult: OfflinePaymentWinnerResult,
) {
  data class OfflinePaymentWinnerResult(
    val __typename: String,
    val id: String,
    val isPickedUp: Boolean,
    val applicant: Applicant,
    val paymentMethodSetting: PaymentMethodSetting,
  )

  data class Applicant(
    val id: String,
    val productVariantShopifyAPIID: String,
    val product: Product,
  )

  data class Product(
    val id: String,
  )

  /** The pickup fields come only with an offline payment method setting. */
  data class PaymentMethodSetting(
    val __typename: String,
    val id: String,
    val onShopifyRafflePaymentMethodOfflineSetting: OnShopifyRafflePaymentMethodOfflineSetting?,
  )

  /**
   * The pickup window and place of an offline payment setting. The dates are Instant values and
   * the location a Url, so the raw text is already parsed when these objects are built.
   */
  data class OnShopifyRafflePaymentMethodOfflineSetting(
    val id: String,
    val isPickupWindowOpen: Boolean,
    val pickupStartDate: Instant,
    val pickupEndDate: Instant,
    val locationURL: Url,
  )
}
