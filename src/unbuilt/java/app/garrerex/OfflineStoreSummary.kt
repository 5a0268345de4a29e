/*
 * Store id and name with value equality on both fields. toString labels it OfflineStore and
 * formats the id through app.core.CoreUtils rather than the CouponId alias the other files import.
 */
package app.garrerex

import app.core.CoreUtils

class OfflineStoreSummary(
  val id: String,
  val name: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfflineStoreSummary) return false
    if (id != other.id) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    return result
  }

  override fun toString(): String {
    return "OfflineStore(id=${CoreUtils.format(id)}, name=$name)"
  }
}
