/*
 * Captures rank progress: points earned with and without pending ones, the points needed for the
 * next rank, the current rule, an optional next rule, the decision period and the reflection
 * instant.
 */
package app.garrerex

import kotlinx.datetime.Instant
import app.garrerex.CurrentRankRule as RankRule
import app.garrerex.NextRankRule as NextRankInfo
import app.coupon.CouponId

data class ProgressEarnedPoint(val id: CouponId, val earnedPoint: Int, val earnedPointIncludingPending: Int, val earnedPointToNextRank: Int, val rankRule: RankRule, val nextRankRule: NextRankInfo?, val rankDecisionPeriod: DateRange, val rankReflectionDate: Instant)
