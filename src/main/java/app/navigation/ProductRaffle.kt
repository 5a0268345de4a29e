/*
 * Serializable navigation destination that holds one product id for a raffle.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.product.Id as ShopifyApiId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name, not the class name, tags encoded data.
 */
@Serializable
@SerialName("com.garrerex.android.components.NavItem.ProductRaffle")
data class ProductRaffle(
    val productShopifyApiId: ShopifyApiId
) : NavItem
