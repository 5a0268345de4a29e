package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.HomeRoute
import app.navigation.ShopifyCustomerLoginKey
import app.screen.ScreenContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 11: log in with the storefront's customer account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    private fun token(app: AppDriver) = runBlocking { ScreenContext(app.activity).storefrontDataRepository.token.first() }

    @Test
    fun aSeededCustomerLogsInAndGoesHome() {
        val app = AppDriver.launch().also { app = it }
        app.waitUntil { "New" in app.texts() }
        app.navController.navigate(ShopifyCustomerLoginKey.INSTANCE)
        app.waitUntil { app.shows("Password") }
        app.type("Email", "hanako@example.com").type("Password", "garrerex-pass").tap("Log in")
        app.waitUntil { app.navController.currentDestination?.hasRoute(HomeRoute::class) == true }
        assertNotNull(token(app))
    }

    @Test
    fun aWrongPasswordShowsTheStorefrontsErrorAndAShortOneIsNotSent() {
        val app = AppDriver.launch().also { app = it }
        app.waitUntil { "New" in app.texts() }
        // The DataStore outlives a test in this process: another test's log-in may have left a token.
        val before = token(app)
        app.navController.navigate(ShopifyCustomerLoginKey.INSTANCE)
        app.waitUntil { app.shows("Password") }
        app.type("Email", "hanako@example.com").type("Password", "abc").tap("Log in")
        app.waitUntil { app.shows("Enter at least 5 characters") }
        app.type("Password", "wrong-pass").tap("Log in")
        app.waitUntil { app.shows("Unidentified customer") }
        assertTrue(app.navController.currentDestination?.hasRoute(ShopifyCustomerLoginKey::class) == true)
        assertEquals(before, token(app))
    }
}
