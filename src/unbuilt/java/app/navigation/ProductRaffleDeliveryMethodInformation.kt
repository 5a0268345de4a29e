package app.navigation

import kotlinx.serialization.Serializable

/**
 * The matching serializer wraps this raw String in Id when writing.
 */
@Serializable
data class ProductRaffleDeliveryMethodInformation(
    val productShopifyApiId: String
) : NavItem
