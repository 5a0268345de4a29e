package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.HomeRoute
import app.navigation.ShopifyCustomerLoginKey
import app.screen.ScreenContext
import app.storefront3.CustomerNameQuery
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 11: log in with the storefront's customer account, and log out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    private fun token(app: AppDriver) = runBlocking { ScreenContext(app.activity).storefrontDataRepository.token.first() }

    /** Starts the app with nobody logged in (the DataStore outlives a test in this process). */
    private fun launchLoggedOut(): AppDriver {
        val app = AppDriver.launch().also { app = it }
        runBlocking { ScreenContext(app.activity).storefrontDataRepository.clearToken() }
        return app.waitUntil { "New" in app.texts() }
    }

    @Test
    fun aSeededCustomerLogsInFromTheAccountTabAndLogsOut() {
        val app = launchLoggedOut()
        app.click("Account").waitUntil { app.shows("Sign up") }.tap("Log in")
        app.waitUntil { app.shows("Password") }
        app.type("Email", "hanako@example.com").type("Password", "garrerex-pass").tap("Log in")
        app.waitUntil { app.navController.currentDestination?.hasRoute(HomeRoute::class) == true }
        val loggedIn = token(app)!!
        app.click("Account").waitUntil { app.shows("Hanako Yamada") }
        // Log out asks first; confirmed, the token is gone and the log-in page opens.
        app.tap("Log out").waitUntil { app.shows("Log out of your account?") }.tap("Log out")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ShopifyCustomerLoginKey::class) == true }
        // The sign-out runs beside the navigation (ActionDispatcher does not wait for it).
        app.waitUntil { token(app) == null }
        // The storefront no longer honours the revoked token.
        val customer = { runBlocking { ScreenContext(app.activity).storefrontClient.query(CustomerNameQuery(loggedIn)).fetchPolicy(FetchPolicy.NetworkOnly).execute() }.data!!.customer }
        app.waitUntil { customer() == null }
        app.back().waitUntil { app.shows("Sign up") }
    }

    @Test
    fun aWrongPasswordShowsTheStorefrontsErrorAndAShortOneIsNotSent() {
        val app = launchLoggedOut()
        app.click("Account").waitUntil { app.shows("Sign up") }.tap("Log in")
        app.waitUntil { app.shows("Password") }
        app.type("Email", "hanako@example.com").type("Password", "abc").tap("Log in")
        app.waitUntil { app.shows("Enter at least 5 characters") }
        app.type("Password", "wrong-pass").tap("Log in")
        app.waitUntil { app.shows("Unidentified customer") }
        assertTrue(app.navController.currentDestination?.hasRoute(ShopifyCustomerLoginKey::class) == true)
        assertEquals(null, token(app))
    }

    @Test
    fun aPasswordResetMailGoesToAnEmailTheStorefrontKnows() {
        val app = launchLoggedOut()
        app.click("Account").waitUntil { app.shows("Sign up") }.tap("Log in")
        app.waitUntil { app.shows("Forgot your password?") }.tap("Forgot your password?")
        app.waitUntil { app.shows("Send reset mail") }
        app.type("Email", "nobody@example.com").tap("Send reset mail")
        app.waitUntil { app.shows("Could not find customer") }
        app.type("Email", "hanako@example.com").tap("Send reset mail")
        app.waitUntil { app.shows("We sent a mail to hanako@example.com. Follow its link to set a new password.") }.tap("OK")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ShopifyCustomerLoginKey::class) == true }
    }
}
