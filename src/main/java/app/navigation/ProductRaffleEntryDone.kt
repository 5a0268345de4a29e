/*
 * Navigation destination holding a product API id string, encoded by
 * ProductRaffleEntryDoneSerializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = ProductRaffleEntryDoneSerializer::class)
data class ProductRaffleEntryDone(
    val productShopifyApiId: String,
) : NavItem
