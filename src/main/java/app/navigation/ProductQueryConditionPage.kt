/*
 * Navigation destination that pairs a collection id with a product query condition.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.product.Id as ShopifyApiId
import app.product.ProductQueryCondition
import kotlinx.serialization.Serializable

/**
 * Encoding goes through ProductQueryConditionPageSerializer rather than a generated serializer.
 */
@Serializable(with = ProductQueryConditionPageSerializer::class)
data class ProductQueryConditionPage(
    val collectionId: ShopifyApiId,
    val productQueryCondition: ProductQueryCondition
) : NavItem
