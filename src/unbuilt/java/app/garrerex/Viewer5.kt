/*
 * Holds a viewer id and its application; toString prints the id through CouponId.
 */
package app.garrerex

import app.scalar.CouponId

data class Viewer5(val id: String, val application: ViewerApplication2) {
    override fun toString() = "Viewer(id=${CouponId(id)}, application=$application)"
}
