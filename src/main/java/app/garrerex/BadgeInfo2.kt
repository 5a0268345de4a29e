package app.garrerex

/**
 * The customer's rank reflected immediately (ShopifyVIPAppCustomerRankReflectionTimingImmediate)
 * with the progress towards the next rank by earned points and by purchase price
 * (RankReflectionTimingImmediateEarnedPointFragment, ...PurchasePriceFragment).
 */
data class BadgeInfo2(
  val __typename: String,
  val id: String,
  val currentRankRule: CurrentRankRule,
  val progressEarnedPoint: ProgressEarnedPoint?,
  val progressPurchasePrice: ProgressPurchasePrice?,
) {
  data class ProgressEarnedPoint(
    val id: String,
    val earnedPoint: Int,
    val earnedPointIncludingPending: Int,
    val earnedPointToNextRank: Int,
    val nextRankRule: NextRankRule?,
    val rankDecisionPeriod: DateRange?,
    val isRankDecisionPeriodMonthSpecified: Boolean,
  )

  data class ProgressPurchasePrice(
    val id: String,
    val purchasePrice: Int,
    val purchasePriceIncludingPending: Int,
    val purchasePriceToNextRank: Int,
    val nextRankRule: NextRankRule?,
    val rankDecisionPeriod: DateRange?,
    val isRankDecisionPeriodMonthSpecified: Boolean,
  )
}
