/*
 * Navigation destination holding one CouponId for a raffle loser result, serialized by
 * ShopifyProductRaffleLoseSerializer through CouponIdSerializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import app.coupon.CouponIdSerializer

@kotlinx.serialization.Serializable(with = ShopifyProductRaffleLoseSerializer::class)
public data class ShopifyProductRaffleLose(
  @kotlinx.serialization.Serializable(with = CouponIdSerializer::class)
  public val raffleLoserResultId: CouponId,
) : NavItem
