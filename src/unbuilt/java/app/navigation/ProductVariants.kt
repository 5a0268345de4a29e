package app.navigation

import kotlinx.serialization.Serializable

/**
 * The id is a String here. ProductVariantsSerializer wraps it in Id when encoding.
 */
@Serializable(with = ProductVariantsSerializer::class)
data class ProductVariants(val productShopifyApiId: String) : NavItem
