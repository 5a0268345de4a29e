/*
 * A navigation destination holding one product ID string for its custom serializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = ProductVariantsSerializer::class)
data class ProductVariants(val productShopifyApiId: String) : NavItem
