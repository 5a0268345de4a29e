/*
 * Holds a progress record with three point counters: earned, earned including pending, and points
 * to the next rank.
 */
package app.garrerex

import scalars.CouponId

class ProgressEarnedPoint2(
  val id: String,
  val earnedPoint: Int,
  val earnedPointIncludingPending: Int,
  val earnedPointToNextRank: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProgressEarnedPoint2) return false
    if (id != other.id) return false
    if (earnedPoint != other.earnedPoint) return false
    if (earnedPointIncludingPending != other.earnedPointIncludingPending) return false
    return earnedPointToNextRank == other.earnedPointToNextRank
  }

  /**
   * The three Ints are folded in with multiplier 31; for example, with an id hash of 0 and
   * counters 1, 2, 3 the result is ((0 + 1) * 31 + 2) * 31 + 3 = 1026.
   */
  override fun hashCode(): Int =
      ((id.hashCode() * 31 + earnedPoint) * 31 + earnedPointIncludingPending) * 31 + earnedPointToNextRank

  override fun toString(): String =
      "ProgressEarnedPoint(id=${CouponId(id)}, earnedPoint=$earnedPoint, earnedPointIncludingPending=$earnedPointIncludingPending, earnedPointToNextRank=$earnedPointToNextRank)"
}
