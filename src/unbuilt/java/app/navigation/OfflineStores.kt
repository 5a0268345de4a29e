package app.navigation

import app.model.CouponId
import kotlinx.serialization.Serializable

/**
 * Both ids are nullable, but both keys are required when decoding.
 */
@Serializable(with = OfflineStoresSerializer::class)
data class OfflineStores(val brandId: CouponId?, val areaId: CouponId?) : NavItem
