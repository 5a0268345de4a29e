package app.graphql.model

import kotlinx.datetime.Instant

/**
 * productRaffle.cartToApply { id createdAt expiresAt } of the CartToApplyCreate mutation.
 */
data class Cart(
  val id: String,
  val createdAt: Instant,
  val expiresAt: Instant,
)
