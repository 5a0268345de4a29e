/*
 * Pairs a viewer id with an application of type MobileAppEntry; equality and hashing cover both
 * fields, in that order.
 */
package app.garrerex

import app.coupon.CouponId

class ViewerWithApplication(
    val id: String,
    val application: MobileAppEntry
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewerWithApplication) return false
        if (id != other.id) return false
        if (application != other.application) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For example, an id hash of 1 and an application hash of 2 give 1 * 31 + 2 = 33.
        result = result * 31 + application.hashCode()
        return result
    }

    override fun toString(): String {
        return "Viewer(id=${CouponId.format(id)}, application=${application})"
    }
}
