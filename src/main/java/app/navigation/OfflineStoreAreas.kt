package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId
import kotlinx.serialization.Serializable

/**
 * Encoded by OfflineStoreAreasSerializer. brandId may be null.
 */
@Serializable(with = OfflineStoreAreasSerializer::class)
data class OfflineStoreAreas(val brandId: CouponId?) : NavItem
{
    // Used by OfflineStoreAreasSerializer, which reads brandId as its raw string; the element is
    // nullable, so seen0 needs no check.
    constructor(seen0: Int, brandId: String?) : this(brandId?.let(::CouponId))
}
