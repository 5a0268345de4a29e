package app.navigation

import app.raffle.RaffleResultId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit serial name keeps the encoded type name independent of this class's package.
 */
@Serializable
@SerialName("com.garrerex.android.components.NavItem.ShopifyProductRaffleWin")
data class ShopifyProductRaffleWin(
    val raffleWinnerResultId: RaffleResultId
): NavItem
