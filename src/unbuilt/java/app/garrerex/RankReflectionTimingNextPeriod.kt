/*
 * Holds the id and optional earned-point and purchase-price progress for next-period rank timing;
 * toString prints the id through CouponId.
 */
package app.garrerex

import app.scalar.CouponId

data class RankReflectionTimingNextPeriod(val id: String, val progressEarnedPoint: ProgressEarnedPoint2?, val progressPurchasePrice: ProgressPurchasePrice2?) {
    override fun toString() = "RankReflectionTimingNextPeriod(id=${CouponId(id)}, progressEarnedPoint=$progressEarnedPoint, progressPurchasePrice=$progressPurchasePrice)"
}
