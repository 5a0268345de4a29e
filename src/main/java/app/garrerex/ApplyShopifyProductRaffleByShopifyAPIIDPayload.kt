package app.garrerex

/**
 * Payload of applyShopifyProductRaffleByShopifyAPIID: the new applicant, its product and the
 * raffle's applied state.
 */
data class ApplyShopifyProductRaffleByShopifyAPIIDPayload(
  val raffleApplicant: RaffleApplicant,
) {
  data class RaffleApplicant(
    val id: String,
    val productWithoutStorefrontAPI: ShopifyApiId,
    val productRaffle: ProductRaffle,
  )

  data class ProductRaffle(
    val id: String,
    val isApplied: Boolean,
    val applicant: Applicant2?,
  )
}
