/*
 * Holds one point transaction entry with its amount, creation time, optional displayed expiry and
 * expiry flag; equals compares all seven fields in declaration order and stops at the first
 * mismatch.
 */
package app.garrerex

import kotlinx.datetime.Instant

import app.coupon.CouponId

class PointTransactionNode(
  val __typename: String,
  val id: String,
  val title: String,
  val point: Int,
  val createdAt: Instant,
  val displayExpiredAt: Instant?,
  val isExpired: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PointTransactionNode) return false
    if (__typename != other.__typename) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (point != other.point) return false
    if (createdAt != other.createdAt) return false
    if (displayExpiredAt != other.displayExpiredAt) return false
    return isExpired == other.isExpired
  }

  /**
   * Each step multiplies by 31 and adds the next field, with point added as its raw Int, a null
   * displayExpiredAt counting as 0, and Int overflow wrapping silently.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = result * 31 + id.hashCode()
    result = result * 31 + title.hashCode()
    result = result * 31 + point
    result = result * 31 + createdAt.hashCode()
    result = result * 31 + (displayExpiredAt?.hashCode() ?: 0)
    return result * 31 + isExpired.hashCode()
  }

  override fun toString(): String =
      "Node(__typename=$__typename, id=${CouponId(id)}, title=$title, point=$point, createdAt=$createdAt, displayExpiredAt=$displayExpiredAt, isExpired=$isExpired)"
}
