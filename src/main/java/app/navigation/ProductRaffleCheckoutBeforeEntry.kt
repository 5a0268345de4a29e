/*
 * Navigation destination keyed by a product id, serialized as a type distinct from ProductRaffle
 * although it has the same single field.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import app.product.Id as ShopifyApiId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.garrerex.android.components.NavItem.ProductRaffleCheckoutBeforeEntry")
data class ProductRaffleCheckoutBeforeEntry(
    val productShopifyApiId: ShopifyApiId
) : NavItem
