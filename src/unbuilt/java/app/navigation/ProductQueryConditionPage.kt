package app.navigation

import app.core.ShopifyApiId
import app.product.ProductQueryCondition
import kotlinx.serialization.Serializable

/**
 * The serial name defaults to the qualified class name, so renaming or moving this class changes
 * it.
 */
@Serializable
data class ProductQueryConditionPage(
    val collectionId: ShopifyApiId,
    val productQueryCondition: ProductQueryCondition
) : NavItem
