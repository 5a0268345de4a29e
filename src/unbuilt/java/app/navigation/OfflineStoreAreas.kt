package app.navigation

import app.model.CouponId
import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer. brandId may be null.
 */
@Serializable
data class OfflineStoreAreas(val brandId: CouponId?) : NavItem
