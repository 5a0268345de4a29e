/*
 * Pairs a viewer id with an ApplicationNode, and the printed form labels it Viewer.
 */
package app.garrerex

import scalar.CouponId

data class ViewerNode(val id: CouponId, val application: ApplicationNode) {
    override fun toString(): String = "Viewer(id=$id, application=$application)"
}
