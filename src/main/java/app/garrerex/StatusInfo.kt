package app.garrerex

/**
 * The customer's rank reflected from the next period (ShopifyVIPAppCustomerRankReflectionTimingNextPeriod)
 * with the progress by earned points and by purchase price
 * (RankReflectionTimingNextPeriodEarnedPointFragment, ...PurchasePriceFragment).
 */
data class StatusInfo(
  val __typename: String,
  val id: String,
  val currentRankRule: CurrentRankRule,
  val progressEarnedPoint: ProgressEarnedPoint?,
  val progressPurchasePrice: ProgressPurchasePrice?,
)
