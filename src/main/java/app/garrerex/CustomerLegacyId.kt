/*
 * Holds a customer's id and legacy resource id; toString passes each through CouponId.
 */
package app.garrerex

import app.coupon.CouponId

data class CustomerLegacyId(val id: String, val legacyResourceID: String) {
    override fun toString() = "Customer(id=${CouponId(id)}, legacyResourceID=${CouponId(legacyResourceID)})"
}
