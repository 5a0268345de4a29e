/*
 * Pairs a viewer id with an application summary, and the printed form labels it Viewer.
 */
package app.garrerex

import scalar.CouponId

data class ViewerSummary(val id: CouponId, val application: ApplicationSummary) {
    override fun toString(): String = "Viewer(id=$id, application=$application)"
}
