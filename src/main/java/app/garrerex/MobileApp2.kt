/*
 * Mobile app id with an optional CustomerRankTiming. Equality compares both fields, a null
 * customer hashes as 0, and toString prints the label MobileApp with the id passed through
 * CoreUtils.format.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils

class MobileApp2(
  val id: String,
  val customer: CustomerRankTiming?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MobileApp2) return false
    if (id != other.id) return false
    if (customer != other.customer) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (customer?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "MobileApp(id=${CoreUtils.format(id)}, customer=$customer)"
  }
}
