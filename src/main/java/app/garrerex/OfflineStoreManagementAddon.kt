/*
 * Pairs an id with its OfflineStoreAreas. Two addons are equal only when both id and areas are
 * equal, and the hash is 31 times the id hash plus the areas hash. toString formats the id through
 * CoreUtils.format.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils

class OfflineStoreManagementAddon(
  val id: String,
  val areas: OfflineStoreAreas
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfflineStoreManagementAddon) return false
    if (id != other.id) return false
    if (areas != other.areas) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + areas.hashCode()
    return result
  }

  override fun toString(): String {
    return "OfflineStoreManagementAddon(id=${CoreUtils.format(id)}, areas=$areas)"
  }
}
