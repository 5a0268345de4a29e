/*
 * Holds purchase totals for rank progress, both with and without pending amounts, along with the
 * remainder needed for the next rank, the current rank rule, the decision period and the
 * reflection date. nextRankRule may be null.
 */
package app.garrerex

import app.coupon.CouponId as NodeId
import app.garrerex.CurrentRankRule as RankRule
import app.garrerex.DateRange as RankDecisionPeriod
import kotlinx.datetime.Instant

data class ProgressPurchasePrice(
    val id: NodeId,
    val purchasePrice: kotlin.Int,
    val purchasePriceIncludingPending: kotlin.Int,
    val purchasePriceToNextRank: kotlin.Int,
    val rankRule: RankRule,
    val nextRankRule: NextRankRule?,
    val rankDecisionPeriod: RankDecisionPeriod,
    val rankReflectionDate: Instant
)
