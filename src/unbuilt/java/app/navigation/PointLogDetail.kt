package app.navigation

import app.model.CouponId
import kotlinx.serialization.Serializable

/**
 * Decoded by PointLogDetailSerializer. The id element is required.
 */
@Serializable(with = PointLogDetailSerializer::class)
data class PointLogDetail(val approvedPointLogDetailId: CouponId) : NavItem
