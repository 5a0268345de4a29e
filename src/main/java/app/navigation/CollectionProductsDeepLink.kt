/*
 * Navigation destination carrying only a collection id, as a type distinct from CollectionProducts
 * with its own serial name.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.product.Id as ShopifyApiId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garrerex.android.components.NavItem.CollectionProductsDeepLink")
data class CollectionProductsDeepLink(
    val collectionShopifyApiId: ShopifyApiId
) : NavItem
