/*
 * Holds a settings record with an id and a usePointLimitPercentage integer; the hash adds the
 * percentage raw, so for the same id the values 30 and 31 hash exactly one apart.
 */
package app.garrerex

import app.coupon.CouponId

class Setting2(
  val id: String,
  val usePointLimitPercentage: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Setting2) return false
    if (id != other.id) return false
    return usePointLimitPercentage == other.usePointLimitPercentage
  }

  override fun hashCode(): Int = id.hashCode() * 31 + usePointLimitPercentage

  override fun toString(): String =
      "Setting(id=${CouponId(id)}, usePointLimitPercentage=$usePointLimitPercentage)"
}
