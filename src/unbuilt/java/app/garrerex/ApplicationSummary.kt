/*
 * Pairs an id with a mobile app summary, and the printed form labels it Application.
 */
package app.garrerex

import scalar.CouponId

data class ApplicationSummary(val id: CouponId, val mobileApp: MobileAppSummary) {
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
