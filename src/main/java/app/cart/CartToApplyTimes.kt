package app.cart

import kotlinx.datetime.Instant

/** The lifetime of a raffle's cart-to-apply (app.garrerex.CartToApply). */
interface CartToApplyTimes {
  val expiresAt: Instant
  val createdAt: Instant
}
