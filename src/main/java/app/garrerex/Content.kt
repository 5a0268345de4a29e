/*
 * Holds an id, a title and a product identifier as an immutable value.
 */
package app.garrerex

import app.coupon.CouponId

data class Content(val id: CouponId, val title: String, val shopifyProductID: CouponId)
