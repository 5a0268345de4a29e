/*
 * Holds an applicant's id and product variant ID, the same two fields the raffle loser result
 * query selects under applicant; both are compared and hashed with multiplier 31, and neither may
 * be null.
 */
package app.garrerex

import scalars.CouponId

class Applicant3(
  val id: String,
  val productVariantShopifyAPIID: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Applicant3) return false
    if (id != other.id) return false
    return productVariantShopifyAPIID == other.productVariantShopifyAPIID
  }

  override fun hashCode(): Int = id.hashCode() * 31 + productVariantShopifyAPIID.hashCode()

  override fun toString(): String =
      "Applicant(id=${CouponId(id)}, productVariantShopifyAPIID=$productVariantShopifyAPIID)"
}
