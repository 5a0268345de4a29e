/*
 * Cart record whose expiresAt and createdAt instants also satisfy CartToApplyTimes, so code that
 * needs only those two times can accept it. Equality needs all four fields to match. hashCode
 * folds them in declaration order: for example, field hashes 1, 2, 3 and 4 give
 * ((1*31+2)*31+3)*31+4 = 31810.
 */
package app.garrerex

import app.cart.CartToApplyTimes
import app.coupon.CouponId as CoreUtils
import kotlinx.datetime.Instant as DateTime

class CartToApply(
  val typename: String,
  val id: String,
  override val expiresAt: DateTime,
  override val createdAt: DateTime
) : CartToApplyTimes {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartToApply) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (expiresAt != other.expiresAt) return false
    if (createdAt != other.createdAt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + expiresAt.hashCode()
    result = 31 * result + createdAt.hashCode()
    return result
  }

  override fun toString(): String {
    return "CartToApply(__typename=$typename, id=${CoreUtils.format(id)}, expiresAt=$expiresAt, createdAt=$createdAt)"
  }
}
