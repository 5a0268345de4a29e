/*
 * Navigation destination holding one CouponId, encoded by CollectionGroupSerializer, which uses
 * CouponIdSerializer for that id.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import app.coupon.CouponIdSerializer

@kotlinx.serialization.Serializable(with = CollectionGroupSerializer::class)
public data class CollectionGroup(
  @kotlinx.serialization.Serializable(with = CouponIdSerializer::class)
  public val collectionGroupId: CouponId,
) : NavItem
