/*
 * Customer id with two optional rank-reflection timing entries: a BadgeInfo2 for the immediate
 * timing and a StatusInfo for the next period. Either may be null; null matches only null in
 * equals and adds 0 in hashCode. With an id hash of 5 and both entries null, the hash is
 * (5*31+0)*31+0 = 4805. toString prints it under the label Customer.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils

class CustomerRankTiming(
  val id: String,
  val rankReflectionTimingImmediate: BadgeInfo2?,
  val rankReflectionTimingNextPeriod: StatusInfo?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CustomerRankTiming) return false
    if (id != other.id) return false
    if (rankReflectionTimingImmediate != other.rankReflectionTimingImmediate) return false
    if (rankReflectionTimingNextPeriod != other.rankReflectionTimingNextPeriod) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (rankReflectionTimingImmediate?.hashCode() ?: 0)
    result = 31 * result + (rankReflectionTimingNextPeriod?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Customer(id=${CoreUtils.format(id)}, rankReflectionTimingImmediate=$rankReflectionTimingImmediate, rankReflectionTimingNextPeriod=$rankReflectionTimingNextPeriod)"
  }
}
