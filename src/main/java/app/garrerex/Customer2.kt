/*
 * Records a customer's id, approved point count and optional point discount code, compared and
 * hashed field by field.
 */
package app.garrerex

import app.coupon.CouponId

class Customer2(
    val id: String,
    val approvedPoint: Int,
    val pointDiscountCode: PointDiscountCode?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Customer2) return false
        if (id != other.id) return false
        if (approvedPoint != other.approvedPoint) return false
        if (pointDiscountCode != other.pointDiscountCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + approvedPoint.hashCode()
        // A missing discount code adds 0, so null hashes like a code whose hashCode is 0; equals
        // still tells those two apart.
        result = result * 31 + (pointDiscountCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Customer(id=${CouponId.format(id)}, approvedPoint=${approvedPoint}, pointDiscountCode=${pointDiscountCode})"
    }
}
