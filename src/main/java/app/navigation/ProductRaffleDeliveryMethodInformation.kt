/*
 * Navigation destination holding a product API id string, whose encoded form
 * ProductRaffleDeliveryMethodInformationSerializer defines.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = ProductRaffleDeliveryMethodInformationSerializer::class)
data class ProductRaffleDeliveryMethodInformation(
    val productShopifyApiId: String
) : NavItem
