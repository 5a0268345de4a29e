package app.navigation

import app.core.ShopifyApiId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is pinned, so changing it stops previously encoded values from decoding.
 */
@Serializable
@SerialName("com.garrerex.android.components.NavItem.ProductRaffle")
data class ProductRaffle(
    val productShopifyApiId: ShopifyApiId
) : NavItem
