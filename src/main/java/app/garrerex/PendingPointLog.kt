/*
 * Records one pending point entry with its title, point amount, optional offline store and
 * creation instant, typed as a PendingPointLogType.
 */
package app.garrerex

import kotlinx.datetime.Instant
import app.coupon.CouponId

data class PendingPointLog(val __typename: String, val id: CouponId, val title: String, val point: Int, val offlineStore: OfflineStore?, val createdAt: Instant) : PendingPointLogType {
    /**
     * The printed label is a longer type name than the class name.
     */
    override fun toString(): String =
        "ShopifyVIPAppPointAddOrderPendingLogPendingLog(__typename=${__typename}, id=$id, title=$title, point=$point, offlineStore=$offlineStore, createdAt=$createdAt)"
}
