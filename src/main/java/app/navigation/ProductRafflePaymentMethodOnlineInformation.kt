/*
 * A navigation destination carrying one product ID string, which its serializer encodes as a
 * wrapped Id.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = ProductRafflePaymentMethodOnlineInformationSerializer::class)
data class ProductRafflePaymentMethodOnlineInformation(val productShopifyApiId: String) : NavItem
