/*
 * Declares the route that carries one required, non-null CouponId, approvedPointLogDetailId.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import kotlinx.serialization.Serializable

@Serializable(with = PointLogDetailSerializer::class)
data class PointLogDetail(val approvedPointLogDetailId: CouponId) : NavItem
