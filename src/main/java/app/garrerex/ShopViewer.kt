/*
 * A viewer value that pairs an id with its Application5; equality and hashing cover both fields.
 */
package app.garrerex

import app.coupon.CouponId

class ShopViewer(
    val id: String,
    val application: Application5
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShopViewer) return false
        if (id != other.id) return false
        if (application != other.application) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + application.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints under the label Viewer, the same label ViewerWithApplication uses, so the log
        // text alone does not say which class produced it.
        return "Viewer(id=${CouponId.format(id)}, application=${application})"
    }
}
