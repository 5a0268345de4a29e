package app.navigation

import kotlinx.serialization.Serializable

/**
 * The id is kept as a raw String, not an Id wrapper.
 */
@Serializable
data class ProductRaffleEntry(
    val productShopifyApiId: String
) : NavItem
