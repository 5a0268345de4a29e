package app.common

import app.storefront.StorefrontSession
import java.time.Duration
import java.time.Instant
import storefront.api.RenewedStorefront

/** How long before its expiry a session is renewed. */
private val RENEWAL_WINDOW: Duration = Duration.ofDays(7)

/** The renewed token as the session that is stored. */
fun RenewedStorefront.toSession(): StorefrontSession = StorefrontSession(accessToken, expiresAt)

/**
 * Whether the session is to be renewed now: it is still in force (an expired token can't be
 * renewed) and expires within [RENEWAL_WINDOW]. A session of unknown expiry is not renewed.
 */
fun StorefrontSession.isEnabled(): Boolean {
    val expiry = runCatching { Instant.parse(expiresAt) }.getOrNull() ?: return false
    val now = Instant.now()
    return expiry.isAfter(now) && expiry.isBefore(now.plus(RENEWAL_WINDOW))
}
