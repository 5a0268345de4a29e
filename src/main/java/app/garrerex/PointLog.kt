package app.garrerex

import app.coupon.CouponId
import kotlinx.datetime.Instant

/**
 * A point log of the point log detail page (PointLogData.pointLog); ShopifyVIPAppPointLog is the
 * one kind the app reads.
 */
interface PointLog {
  val __typename: String
  val id: CouponId
  val title: String
  val point: Int
  val offlineStore: OfflineStore?
  val isExpired: Boolean
  val expiredAt: Instant?
  val createdAt: Instant
}
