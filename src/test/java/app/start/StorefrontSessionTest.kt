/*
 * Checks that a logged-in customer's storefront token whose saved expiry is a day away gets a
 * later expiry while the token itself stays the same. The test overwrites the expiry in the
 * repository's preferences, then polls the expiresAt key until it lies more than 29 days ahead.
 */
package app.start

import androidx.datastore.preferences.core.stringPreferencesKey
import app.screen.ScreenContext
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The storefront session (app/storefront's provideStorefront): a token about to run out is renewed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StorefrontSessionTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun aTokenThatRunsOutWithinTheWeekGetsTheStorefrontsNewExpiry() {
        val app = AppDriver.launch().also { app = it }
        // Logs in first so there is a token to renew.
        val repository = ScreenContext(app.logIn().activity).storefrontDataRepository
        val token = runBlocking { repository.token.first() }!!
        // The same token is saved again with an expiry one day from now.
        runBlocking { repository.saveToken(token, Instant.now().plus(Duration.ofDays(1)).toString()) }
        // Parses the raw expiresAt string as an ISO instant; the !! fails the test if the key is
        // gone.
        val expiry = { runBlocking { repository.dataStore.data.first()[stringPreferencesKey("expiresAt")] }!!.let(Instant::parse) }
        app.waitUntil { expiry().isAfter(Instant.now().plus(Duration.ofDays(29))) }
        // Only the expiry changes; the token is still the one saved before.
        assertEquals(token, runBlocking { repository.token.first() })
    }
}
