package app.navigation

import app.coupon.CouponId
import app.coupon.CouponIdSerializer

/**
 * ShopifyProductRaffleLoseSerializer encodes this field with the same CouponIdSerializer at
 * element 0.
 */
@kotlinx.serialization.Serializable
public data class ShopifyProductRaffleLose(
  @kotlinx.serialization.Serializable(with = CouponIdSerializer::class)
  public val raffleLoserResultId: CouponId,
) : NavItem
