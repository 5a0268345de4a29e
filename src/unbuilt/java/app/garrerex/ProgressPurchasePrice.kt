package app.garrerex

import app.garrerex.scalar.NodeId

/**
 * Keeps the default data-class toString; nextRankRule may be null.
 */
data class ProgressPurchasePrice(
    val id: NodeId,
    val purchasePrice: kotlin.Int,
    val purchasePriceIncludingPending: kotlin.Int,
    val purchasePriceToNextRank: kotlin.Int,
    val rankRule: RankRule,
    val nextRankRule: NextRankRule?,
    val rankDecisionPeriod: RankDecisionPeriod,
    val rankReflectionDate: Hb.q_2
)
