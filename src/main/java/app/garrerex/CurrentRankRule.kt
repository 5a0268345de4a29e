/*
 * Holds a rank rule's id and name. toString formats the id with IdFormatter.format.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter

data class CurrentRankRule(
    val id: String,
    val name: String
) {
    override fun toString(): String {
        return "CurrentRankRule(id=${IdFormatter.format(id)}, name=$name)"
    }
}
