/*
 * Holds one availability entry with its title, description, image, availability and expiry flags,
 * and its time window. toString prints every field but passes the id through IdFormatter.format.
 */
package app.garrerex

import app.coupon.CouponId as IdFormatter
import app.garrerex.IdUrl as AvailabilityImage
import kotlinx.datetime.Instant

data class AvailabilityNode(
    val __typename: String,
    val id: String,
    val usedAt: Instant?,
    val title: String,
    val description: String,
    val isAvailable: Boolean,
    val image: AvailabilityImage,
    val isExpired: Boolean,
    val availableAt: Instant,
    val expiresAt: Instant?
) {
    override fun toString(): String {
        // Fields print in declaration order, and usedAt and expiresAt show as null when absent.
        return "Node(__typename=${__typename}, id=${IdFormatter.format(id)}, usedAt=$usedAt, title=$title, description=$description, isAvailable=$isAvailable, image=$image, isExpired=$isExpired, availableAt=$availableAt, expiresAt=$expiresAt)"
    }
}
