/*
 * Holds an application's id and its mobile app reference as a value: two instances are equal only
 * when both fields are equal, and hashCode folds the same two fields.
 */
package app.garrerex

import app.coupon.CouponId

class Application5(
    val id: String,
    val mobileApp: MobileAppRef2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Application5) return false
        if (id != other.id) return false
        if (mobileApp != other.mobileApp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + mobileApp.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label is Application, not the class name, and the id goes through
        // CouponId.format before printing.
        return "Application(id=${CouponId.format(id)}, mobileApp=${mobileApp})"
    }
}
