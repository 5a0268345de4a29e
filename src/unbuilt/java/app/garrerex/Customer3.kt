/*
 * Holds a customer's id, unread announcement count, point figures, current rank rule, __typename
 * and two nullable rank reflection timing objects. toString prints the id through CouponId and the
 * other fields unchanged.
 */
package app.garrerex

import app.scalar.CouponId

data class Customer3(val id: String, val announcementUnreadCount: Int, val expiresPointWithinDays: Int, val approvedPoint: Int, val currentRankRule: CurrentRankRule2, val __typename: String, val rankReflectionTimingImmediate: RankReflectionTimingImmediate?, val rankReflectionTimingNextPeriod: RankReflectionTimingNextPeriod?) {
    override fun toString() = "Customer(id=${CouponId(id)}, announcementUnreadCount=$announcementUnreadCount, expiresPointWithinDays=$expiresPointWithinDays, approvedPoint=$approvedPoint, currentRankRule=$currentRankRule, __typename=${__typename}, rankReflectionTimingImmediate=$rankReflectionTimingImmediate, rankReflectionTimingNextPeriod=$rankReflectionTimingNextPeriod)"
}
