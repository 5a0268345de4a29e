/*
 * Navigation destination holding one CouponId named pendingPointLogDetailId, written through
 * CouponIdSerializer by its declared class serializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import app.coupon.CouponIdSerializer

@kotlinx.serialization.Serializable(with = ShopifyPendingPointLogDetailSerializer::class)
public data class ShopifyPendingPointLogDetail(
  @kotlinx.serialization.Serializable(with = CouponIdSerializer::class)
  public val pendingPointLogDetailId: CouponId,
) : NavItem
