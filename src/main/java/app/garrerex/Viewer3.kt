/*
 * Viewer id with its Application3. Equality needs both to match, which recurses into
 * Application3's four-field comparison. The hash combines the id with the application's own hash,
 * and toString labels it Viewer.
 */
package app.garrerex

import app.coupon.CouponId as CoreUtils

class Viewer3(
  val id: String,
  val application: Application3
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Viewer3) return false
    if (id != other.id) return false
    if (application != other.application) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + application.hashCode()
    return result
  }

  override fun toString(): String {
    return "Viewer(id=${CoreUtils.format(id)}, application=$application)"
  }
}
