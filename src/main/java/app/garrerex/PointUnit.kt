/*
 * Holds a point unit's id, full name and abbreviation; toString labels the instance Point.
 */
package app.garrerex

import app.coupon.CouponId as NodeId

data class PointUnit(
    val id: NodeId,
    val pointUnitName: String,
    val pointUnitAbbreviation: String
) {

    override fun toString(): String =
        "Point(id=$id, pointUnitName=$pointUnitName, pointUnitAbbreviation=$pointUnitAbbreviation)"
}
