/*
 * Opens the point logs from the points shown on the account page, checks their order, and then
 * opens one approved and one pending entry, each of which has its own detail route. A guest, whose
 * token is cleared after launch, is sent straight to the logs route and must see the log-in
 * prompt.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.PointLogDetail
import app.navigation.ShopifyPendingPointLogDetail
import app.navigation.ShopifyPointLogKey
import app.screen.ScreenContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Point logs: the customer's pending and approved logs and their own detail pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PointLogTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun theAccountsPointsOpenTheLogsAndEachEntryItsOwnDetail() {
        val app = AppDriver.launch().also { app = it }
        app.logIn().click("Account").waitUntil { app.shows("1200 pt") }.tap("1200 pt")
        val titles = listOf("Order #1003", "Store purchase at Garrerex Shibuya", "Points used on order #1002", "Order #1001", "Sign-up bonus")
        // The wait ends on the last title in the expected order.
        app.waitUntil { app.texts().any { it.startsWith("Sign-up bonus") } }
        // Pending first, then the approved ones, each newest first.
        assertEquals(titles, app.texts().mapNotNull { text -> titles.firstOrNull { text.startsWith(it) } })
        // An approved entry opens PointLogDetail; waiting for its points as well keeps the checks
        // off the list page.
        app.tap("Order #1001").waitUntil { app.navController.currentDestination?.hasRoute(PointLogDetail::class) == true && app.shows("+154 pt") }
        assertEquals(true, app.shows("Expires on 2027/10/02"))
        app.back().waitUntil { app.shows("Store purchase at Garrerex Shibuya") }.tap("Store purchase at Garrerex Shibuya")
        // A pending entry opens its own route, which shows the store it came from.
        app.waitUntil { app.navController.currentDestination?.hasRoute(ShopifyPendingPointLogDetail::class) == true && app.shows("Store: Garrerex Shibuya") }
        assertEquals(true, app.shows("+120 pt"))
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        val app = AppDriver.launch().also { app = it }
        runBlocking { ScreenContext(app.activity).storefrontDataRepository.clearToken() }
        app.waitUntil { "New" in app.texts() }.navController.navigate(ShopifyPointLogKey.INSTANCE)
        app.waitUntil { app.shows("Log in to see your points.") }
    }
}
