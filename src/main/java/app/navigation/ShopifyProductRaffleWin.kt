/*
 * Navigation destination holding one raffle winner result id, with a serial name that is fixed
 * apart from the class name.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId as RaffleResultId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The toString override replaces the data class's generated one but keeps the same layout.
 */
@Serializable
@SerialName("com.garrerex.android.components.NavItem.ShopifyProductRaffleWin")
data class ShopifyProductRaffleWin(
    val raffleWinnerResultId: RaffleResultId
): NavItem
{
    // The id is printed through CouponId's own string form.
    override fun toString(): String =
        "ShopifyProductRaffleWin(raffleWinnerResultId=$raffleWinnerResultId)"
}
