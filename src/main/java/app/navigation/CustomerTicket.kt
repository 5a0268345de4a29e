/*
 * Navigation destination holding a ticket id string, which CustomerTicketSerializer encodes
 * through the coupon id serializer.
 */
package app.navigation

import com.garrerex.android.components.NavItem
import kotlinx.serialization.Serializable

@Serializable(with = CustomerTicketSerializer::class)
data class CustomerTicket(
    val ticketId: String,
) : NavItem
