/*
 * A navigation destination naming a product and one of its variants by ID strings.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = ProductRestockSerializer::class)
data class ProductRestock(
    val productShopifyApiId: String,
    val productVariantShopifyApiId: String,
) : NavItem
