/*
 * Exercises the customer account flows against the storefront: log in and out, a refused password,
 * a reset mail, a password change and sign-up. Most tests start through launchLoggedOut, which
 * clears the stored token because the DataStore outlives a test in this process; the
 * password-change test launches and logs in through the driver instead. Results are checked on
 * screen through the driver's text and route waits, and also at the storefront by running queries
 * and mutations with the app's own clients, NetworkOnly where the cache could otherwise answer.
 */
package app.start

import analytics.events.LogoutEvent
import androidx.navigation.NavDestination.Companion.hasRoute
import app.membercard.EventDispatcher2
import app.navigation.HomeRoute
import app.navigation.ShopifyCustomerLoginKey
import app.navigation.ShopifyCustomerSetPasswordKey
import app.storefront3.CustomerAccessTokenCreateOperation
import storefront.schema.CustomerAccessTokenCreateInput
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

/** Log in with the storefront's customer account, log out, reset and set the password, sign up. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LoginTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /**
     * Blocks the test thread for the first value of the repository's token flow; the tests treat
     * null as logged out.
     */
    private fun token(app: AppDriver) = runBlocking { ScreenContext(app.activity).storefrontDataRepository.token.first() }

    /** Starts the app with nobody logged in (the DataStore outlives a test in this process). */
    private fun launchLoggedOut(): AppDriver {
        val app = AppDriver.launch().also { app = it }
        runBlocking { ScreenContext(app.activity).storefrontDataRepository.clearToken() }
        // Returns only once the home tab's New text shows, so callers start from a drawn home
        // screen.
        return app.waitUntil { "New" in app.texts() }
    }

    @Test
    fun aSeededCustomerLogsInFromTheAccountTabAndLogsOut() {
        val app = launchLoggedOut()
        EventDispatcher2.dispatched.clear()
        app.click("Account").waitUntil { app.shows("Sign up") }.tap("Log in")
        app.waitUntil { app.shows("Password") }
        app.type("Email", "hanako@example.com").type("Password", "garrerex-pass").tap("Log in")
        app.waitUntil { app.navController.currentDestination?.hasRoute(HomeRoute::class) == true }
        // Kept so that after log-out the test can ask the storefront about this same token; the !!
        // fails the test here if log-in stored none.
        val loggedIn = token(app)!!
        app.click("Account").waitUntil { app.shows("Hanako Yamada") }
        // Log out asks first; confirmed, the token is gone and the log-in page opens.
        app.tap("Log out").waitUntil { app.shows("Log out of your account?") }.tap("Log out")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ShopifyCustomerLoginKey::class) == true }
        // The sign-out runs beside the navigation (ActionDispatcher does not wait for it).
        app.waitUntil { token(app) == null && EventDispatcher2.dispatched.contains(LogoutEvent) }
        // The storefront no longer honours the revoked token.
        val customer = { runBlocking { ScreenContext(app.activity).storefrontClient.query(CustomerNameQuery(loggedIn)).fetchPolicy(FetchPolicy.NetworkOnly).execute() }.data!!.customer }
        // Polled instead of asserted once, because the sign-out may finish after the navigation;
        // NetworkOnly sends each try to the storefront.
        app.waitUntil { customer() == null }
        // Back from the log-in page lands on the account tab in its logged-out form, which shows
        // Sign up.
        app.back().waitUntil { app.shows("Sign up") }
    }

    @Test
    fun aWrongPasswordShowsTheStorefrontsErrorAndAShortOneIsNotSent() {
        val app = launchLoggedOut()
        app.click("Account").waitUntil { app.shows("Sign up") }.tap("Log in")
        app.waitUntil { app.shows("Password") }
        // A three-character password is stopped by the app's length check before any request; the
        // next attempt is long enough to reach the storefront, and the storefront's own error text
        // is shown.
        app.type("Email", "hanako@example.com").type("Password", "abc").tap("Log in")
        app.waitUntil { app.shows("Enter at least 5 characters") }
        app.type("Password", "wrong-pass").tap("Log in")
        app.waitUntil { app.shows("Unidentified customer") }
        // The refused log-in leaves the app on the log-in route and stores no token.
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

    @Test
    fun aLoggedInCustomerSetsANewPasswordThatTheStorefrontThenTakes() {
        // No token clearing here: logIn() on the driver signs in the seeded customer.
        val app = AppDriver.launch().also { app = it }
        app.logIn().click("Account").waitUntil { app.shows("Hanako Yamada") }.tap("Change password")
        app.waitUntil { app.shows("New password") }.type("New password", "abc").tap("Save")
        app.waitUntil { app.shows("Enter at least 5 characters") }
        app.type("New password", "hanako-new-pass").tap("Save")
        // Waits only for the app to leave the set-password route, wherever it goes next.
        app.waitUntil { app.navController.currentDestination?.hasRoute(ShopifyCustomerSetPasswordKey::class) == false }
        // Asks the storefront for a token with the seeded email and the given password; a null
        // token means the storefront refused the password.
        val logIn = { password: String ->
            runBlocking { ScreenContext(app.activity).storefrontClient.mutation(CustomerAccessTokenCreateOperation(CustomerAccessTokenCreateInput("hanako@example.com", password))).execute() }
                .data!!.customerAccessTokenCreate!!.customerAccessToken
        }
        // The new password now yields a token and the old one no longer does.
        assertTrue(logIn("hanako-new-pass") != null && logIn("garrerex-pass") == null)
    }

    /** Opens the sign-up page and fills it in with [email], a gender and a birth date typed into the date picker. */
    private fun fillSignUp(app: AppDriver, email: String) {
        app.click("Account").waitUntil { app.shows("Sign up") }.tap("Sign up")
        app.waitUntil { app.shows("Last name") }
        // typeAtCursor appends to the Last name text, so the last name is built from both typing
        // steps, and the sign-up test later reads it back in the display name.
        app.type("Last name", "Suzu").typeAtCursor("Last name", "ki").type("First name", "Taro").type("Email", email).type("Password", "taro-pass").tap("Man")
        app.tap("Birth date").waitUntil { app.shows("OK") }.tap("Switch to text input mode")
        // The picker's text mode takes the date as digits without separators; OK closes the
        // dialog, and waiting until Cancel is gone makes sure the dialog has closed before the
        // caller taps Sign up.
        app.waitUntil { app.shows("Date") }.type("Date", "04152000").tap("OK")
        app.waitUntil { !app.shows("Cancel") }
    }

    @Test
    fun aNewCustomerSignsUpAndIsLoggedIn() {
        val app = launchLoggedOut()
        fillSignUp(app, "taro@example.com")
        app.tap("Sign up")
        app.waitUntil { app.navController.currentDestination?.hasRoute(HomeRoute::class) == true }
        // The storefront now holds the customer, and the token kept is the new customer's.
        val name = runBlocking { ScreenContext(app.activity).storefrontClient.query(CustomerNameQuery(token(app)!!)).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
        // The display name combines the first name with the last name typed in two steps.
        assertEquals("Taro Suzuki", name.data!!.customer!!.displayName)
        app.click("Account").waitUntil { app.shows("Taro Suzuki") }
    }

    @Test
    fun anEmptyFormIsNotSentAndATakenEmailShowsTheStorefrontsError() {
        val app = launchLoggedOut()
        app.click("Account").waitUntil { app.shows("Sign up") }.tap("Sign up")
        app.waitUntil { app.shows("Last name") }.tap("Sign up")
        // An empty form shows the app's own field errors instead of being sent.
        app.waitUntil { app.shows("Enter your last name") && app.shows("Enter a valid email address") && app.shows("Enter your birth date") }
        app.back().waitUntil { app.shows("Log in") }
        fillSignUp(app, "hanako@example.com")
        // The second attempt reuses the seeded customer's email, so the storefront refuses it and
        // no token is stored.
        app.tap("Sign up").waitUntil { app.shows("Email has already been taken") }
        assertEquals(null, token(app))
    }
}
