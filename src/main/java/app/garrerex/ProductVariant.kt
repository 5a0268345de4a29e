/*
 * Holds a product variant's id and its isDisplayImage flag.
 */
package app.garrerex

import app.coupon.CouponId as NodeId

data class ProductVariant(
    val id: NodeId,
    val isDisplayImage: Boolean
)
