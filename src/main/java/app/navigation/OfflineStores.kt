/*
 * Declares the route holding two nullable CouponId values, brandId and areaId.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import kotlinx.serialization.Serializable

@Serializable(with = OfflineStoresSerializer::class)
data class OfflineStores(val brandId: CouponId?, val areaId: CouponId?) : NavItem
