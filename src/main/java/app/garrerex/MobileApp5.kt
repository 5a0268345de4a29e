/*
 * Holds a mobile app's id and optional customer; a null customer adds 0 to the hash, so an
 * instance without a customer hashes to id.hashCode() * 31.
 */
package app.garrerex

import app.coupon.CouponId

class MobileApp5(
  val id: String,
  val customer: Customer2?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MobileApp5) return false
    if (id != other.id) return false
    return customer == other.customer
  }

  override fun hashCode(): Int = id.hashCode() * 31 + (customer?.hashCode() ?: 0)

  override fun toString(): String = "MobileApp(id=${CouponId(id)}, customer=$customer)"
}
