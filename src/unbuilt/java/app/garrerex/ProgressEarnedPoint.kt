package app.garrerex

import Hb.q_2
import scalar.CouponId

/**
 * nextRankRule is nullable, so callers must handle a missing next rank.
 */
data class ProgressEarnedPoint(val id: CouponId, val earnedPoint: Int, val earnedPointIncludingPending: Int, val earnedPointToNextRank: Int, val rankRule: RankRule, val nextRankRule: NextRankInfo?, val rankDecisionPeriod: DateRange, val rankReflectionDate: q_2)
