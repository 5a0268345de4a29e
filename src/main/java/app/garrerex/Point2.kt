/*
 * Pairs a node ID with its point setting as a plain data holder.
 */
package app.garrerex

import app.coupon.CouponId as NodeId

data class Point2(
    val id: NodeId,
    val setting: PointSetting
) {
    override fun toString(): String = "Point(id=$id, setting=$setting)"
}
