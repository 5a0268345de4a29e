/*
 * A navigation destination holding a coupon ID and two screen flags, encoded by
 * DesignPageSerializer with default flags left out.
 */
package app.navigation

import app.coupon.CouponId
import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = DesignPageSerializer::class)
data class DesignPage(
    val designPageID: CouponId,
    val backButtonEnabled: Boolean = true,
    val isAppLogoAndCartIcon: Boolean = false,
) : NavItem
