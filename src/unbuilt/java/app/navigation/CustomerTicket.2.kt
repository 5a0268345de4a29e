package app.navigation

import kotlinx.serialization.Serializable

/**
 * Uses the plugin-generated serializer. Only ticketId is routed through CouponIdSerializer.
 */
@Serializable
data class CustomerTicket(
    @Serializable(with = CouponIdSerializer::class) val ticketId: CouponId,
) : NavItem
