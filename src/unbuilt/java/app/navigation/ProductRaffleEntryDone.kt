package app.navigation

import kotlinx.serialization.Serializable

/**
 * Holds the raw String; its serializer wraps it in Id when writing.
 */
@Serializable
data class ProductRaffleEntryDone(
    val productShopifyApiId: String,
) : NavItem
