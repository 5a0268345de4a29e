/*
 * Customer with an id, a legacy resource id and an optional CustomerProfile. A null profile
 * matches only another null profile and adds 0 to the hash. toString labels it Customer, passes
 * both id and legacyResourceID through CoreUtils.format, and leaves profile to its own toString.
 */
package app.garrerex

import app.core.CoreUtils

class ShopifyCustomer(
  val id: String,
  val legacyResourceID: String,
  val profile: CustomerProfile?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShopifyCustomer) return false
    if (id != other.id) return false
    if (legacyResourceID != other.legacyResourceID) return false
    if (profile != other.profile) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + legacyResourceID.hashCode()
    result = 31 * result + (profile?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "Customer(id=${CoreUtils.format(id)}, legacyResourceID=${CoreUtils.format(legacyResourceID)}, profile=$profile)"
  }
}
