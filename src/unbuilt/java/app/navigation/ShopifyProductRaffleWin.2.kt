package app.navigation

import kotlinx.serialization.Serializable

/**
 * Equality and hashing still compare the raw string; only toString differs.
 */
@Serializable
data class ShopifyProductRaffleWin(
    val raffleWinnerResultId: String,
) : NavItem {
    // The id is printed through CouponId's own string form.
    override fun toString(): String =
        "ShopifyProductRaffleWin(raffleWinnerResultId=${CouponId(raffleWinnerResultId)})"
}
