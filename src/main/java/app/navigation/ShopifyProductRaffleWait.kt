/*
 * Navigation destination holding one raffle result id, encoded under a fixed serial name so that
 * renaming the class keeps the same tag.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId as RaffleResultId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garrerex.android.components.NavItem.ShopifyProductRaffleWait")
data class ShopifyProductRaffleWait(
    val raffleWaitingResultId: RaffleResultId
): NavItem
