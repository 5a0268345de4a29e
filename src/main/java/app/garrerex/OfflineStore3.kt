/*
 * A store's type name, id and favorite flag, the same three fields the add mutation's query text
 * selects for its store. Equality requires all three to match, so the same store before and after
 * its isFavorite flag flips is not equal.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils

class OfflineStore3(
  val typename: String,
  val id: String,
  val isFavorite: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfflineStore3) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    if (isFavorite != other.isFavorite) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + isFavorite.hashCode()
    return result
  }

  override fun toString(): String {
    return "OfflineStore(__typename=$typename, id=${CoreUtils.format(id)}, isFavorite=$isFavorite)"
  }
}
