package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer

/**
 * pendingPointLogDetailId is encoded through CouponIdSerializer, as set on the property.
 */
@kotlinx.serialization.Serializable
public data class ShopifyPendingPointLogDetail(
  @kotlinx.serialization.Serializable(with = CouponIdSerializer::class)
  public val pendingPointLogDetailId: CouponId,
) : NavItem
