/*
 * Navigation destination holding a product API id string, encoded by ProductRaffleEntrySerializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = ProductRaffleEntrySerializer::class)
data class ProductRaffleEntry(
    val productShopifyApiId: String
) : NavItem
