/*
 * Checks the settings screens against the local server: the account links, the deletion request
 * toggle, a notification segment, push token registration, and a country choice that changes
 * prices. Segment state is read back with a NetworkOnly query, and the push token and installation
 * records are read straight from the server's backend values, so each change is checked where it
 * lands rather than on screen.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.garrerex.InterestConditionsQuery
import app.navigation.LocalizationRoute
import app.navigation.NotificationSettingRoute
import app.navigation.Product
import app.product.Id
import app.screen.ScreenContext
import app.storefront.LocalizationCountryDao
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.installation.installationId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import push.PushToken
import storefront.schema.Country

/** Settings links, interest segments, country and language, the push token and the deletion request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        // The app's stores outlive the test: the next ones shop in Japan again.
        app?.let { runBlocking { ScreenContext(it.activity).storefrontDataRepository.countryCodeDao.saveCountryCode(Country.JP) } }
        // Closed only after the country reset, since the reset goes through the driver's activity.
        app?.close()
    }

    /** The backend's state of the customer's segment [id] (NetworkOnly). */
    private fun isEnabled(app: AppDriver, id: String): Boolean = runBlocking {
        // NetworkOnly skips the normalized cache, so each poll asks the server; first throws if no
        // condition has the id.
        ScreenContext(app.activity).client.query(InterestConditionsQuery).fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow().conditions.first { it.id == id }.isEnabled
    }

    @Test
    fun settingsListTheLinksAndTheCustomersSegmentAndDeletionRequestReachTheServer() {
        val app = AppDriver.launch().also { app = it }
        // Logs in first, then opens Settings from the Account tab.
        app.logIn().click("Account").waitUntil { app.shows("Settings") }.tap("Settings")
        app.waitUntil { app.shows("Terms of use") }
        // The assertion message names any link that is missing.
        listOf("Privacy policy", "Legal notice", "Personal data protection", "Notifications", "Country and language").forEach { assertEquals(it, true, app.shows(it)) }
        // Each tap flips the button's label, which shows the request being sent and then taken
        // back.
        app.tap("Ask to delete my account").waitUntil { app.shows("Take back the deletion request") }
        app.tap("Take back the deletion request").waitUntil { app.shows("Ask to delete my account") }
        app.tap("Notifications").waitUntil { app.navController.currentDestination?.hasRoute(NotificationSettingRoute::class) == true && app.shows("Sales and raffles") }
        // Polls the server until segment 2 is enabled, so the tap is checked on the server.
        app.tap("Sales and raffles").waitUntil { isEnabled(app, "SegmentCondition:2") }
        // The push token reached the server for the logged-in customer, from this installation.
        @Suppress("UNCHECKED_CAST")
        val tokens = app.server.backendValue("firebasePushTokens") as Map<String, Any?>
        // The server maps each push token to a customer; this device's token must belong to
        // Customer:1.
        assertEquals("Customer:1", tokens[PushToken.get(app.activity)])
        @Suppress("UNCHECKED_CAST")
        val installations = app.server.backendValue("installations") as Map<String, Any?>
        // Installations map the app's installation id to its push token, so the two records must
        // agree.
        assertEquals(PushToken.get(app.activity), installations[runBlocking { app.activity.installationId() }])
    }

    @Test
    fun anotherCountryShowsPricesInItsCurrency() {
        val app = AppDriver.launch().also { app = it }
        app.waitUntil { "New" in app.texts() }.navController.navigate(LocalizationRoute.INSTANCE)
        app.waitUntil { app.shows("United States (USD)") }.tap("United States (USD)")
            .waitUntil { runBlocking { ScreenContext(app.activity).storefrontDataRepository.countryCodeDao.dataStore.data.first()[LocalizationCountryDao.countryCodeKey] } == "US" }
        app.navController.navigate(Product(Id("gid://shopify/Product/2")))
        app.waitUntil { app.shows("$59") }
    }
}
