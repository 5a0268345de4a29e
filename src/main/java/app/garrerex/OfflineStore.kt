/*
 * Pairs a store identifier with its display name as an immutable value.
 */
package app.garrerex

import app.coupon.CouponId

data class OfflineStore(val id: CouponId, val name: String)
