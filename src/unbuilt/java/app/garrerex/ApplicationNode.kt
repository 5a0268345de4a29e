/*
 * Pairs an id with a MobileApp, and the printed form labels it Application.
 */
package app.garrerex

import scalar.CouponId

data class ApplicationNode(val id: CouponId, val mobileApp: MobileApp) {
    override fun toString(): String = "Application(id=$id, mobileApp=$mobileApp)"
}
