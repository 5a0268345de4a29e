/*
 * Serializable navigation destination that lists a collection's products, with optional
 * back-button and product query condition settings.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.product.Id as ShopifyApiId
import app.product.ProductQueryCondition
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers may pass only the collection id, which gives an enabled back button and
 * ProductQueryCondition.EMPTY.
 */
@Serializable
@SerialName("com.garrerex.android.components.NavItem.CollectionProducts")
data class CollectionProducts(
    val collectionShopifyApiId: ShopifyApiId,
    val backButtonEnabled: Boolean = true,
    val productQueryCondition: ProductQueryCondition = ProductQueryCondition.EMPTY
) : NavItem
