/*
 * Navigation destination holding one raffle result id, encoded by
 * ShopifyProductRaffleOfflinePaymentWinSerializer instead of a generated serializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.coupon.CouponId as RaffleResultId
import kotlinx.serialization.Serializable

@Serializable(with = ShopifyProductRaffleOfflinePaymentWinSerializer::class)
data class ShopifyProductRaffleOfflinePaymentWin(
    val raffleOfflineWinnerResultId: RaffleResultId
): NavItem
