package app.navigation

import kotlinx.serialization.Serializable

/**
 * Holds the raw String; CustomerTicketSerializer wraps it in CouponId when writing.
 */
@Serializable
data class CustomerTicket(
    val ticketId: String,
) : NavItem
