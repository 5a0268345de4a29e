package app.navigation

import app.raffle.RaffleResultId
import kotlinx.serialization.Serializable

@Serializable
data class ShopifyProductRaffleOfflinePaymentWin(
    val raffleOfflineWinnerResultId: RaffleResultId
): NavItem
