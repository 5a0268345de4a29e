/*
 * Holds the id, the name and the integer threshold of a rank rule.
 */
package app.garrerex

import app.coupon.CouponId

data class NextRankRule(val id: CouponId, val name: String, val threshold: Int)
