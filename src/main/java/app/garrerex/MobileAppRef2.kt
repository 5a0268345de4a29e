package app.garrerex

/**
 * mobileApp { id product(...) { id productRaffleCheckoutBefore { ... } } } of the raffle
 * checkout-before query (Application5.mobileApp), read by ProductRefAdapter2.
 */
data class MobileAppRef2(
  val id: String,
  val product: Product2,
)
