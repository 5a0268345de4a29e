/*
 * Pairs an id with mobile app details, and the printed form labels it Application.
 */
package app.garrerex

import scalar.CouponId

data class ApplicationDetails(val id: CouponId, val mobileApp: MobileAppDetails) {
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
