/*
 * Holds one point log entry, with its title, points, optional store, expiry flag and times, as a
 * PointLog.
 */
package app.garrerex

import kotlinx.datetime.Instant
import app.coupon.CouponId as ID
import app.garrerex.OfflineStore as OfflineStoreSummary

/**
 * expiredAt may be null whatever isExpired says, because nothing here ties the two together.
 */
data class ShopifyVIPAppPointLog(
    override val __typename: String,
    override val id: ID,
    override val title: String,
    override val point: Int,
    override val offlineStore: OfflineStoreSummary?,
    override val isExpired: Boolean,
    override val expiredAt: Instant?,
    override val createdAt: Instant
): PointLog {
    /**
     * The label is the class name followed by PointLog.
     */
    override fun toString(): String =
        "ShopifyVIPAppPointLogPointLog(__typename=${__typename}, id=$id, title=$title, point=$point, " +
            "offlineStore=$offlineStore, isExpired=$isExpired, expiredAt=$expiredAt, createdAt=$createdAt)"
}
