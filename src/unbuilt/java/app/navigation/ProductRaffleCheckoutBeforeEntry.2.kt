package app.navigation

import kotlinx.serialization.Serializable

/**
 * The product id stays a plain String with no wrapper type.
 */
@Serializable
data class ProductRaffleCheckoutBeforeEntry(
    val productShopifyApiId: String
) : NavItem
