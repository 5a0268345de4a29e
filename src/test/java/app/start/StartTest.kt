/*
 * Launches MainActivity through AppDriver, with an optional deep link or open-URL extra, and
 * checks where it lands: Home with the footer tabs, the private mode page, or the route a link
 * names. The stub.mode system property picks private mode; it is set before launch and cleared in
 * close.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.navigation.Cart
import app.navigation.CollectionProductsDeepLink
import app.navigation.CommonWebView
import app.navigation.HomeRoute
import app.navigation.Product
import app.product.Id
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity starts at Start, which opens Home or the launch link; the footer tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The seeded footer tab labels, in their expected order.
     */
    private val tabs = AppDriver.SEED_TABS

    private var app: AppDriver? = null

    /**
     * Also keeps the driver in app, so close shuts it.
     */
    private fun launch(link: String? = null, openUrl: String? = null) = AppDriver.launch(link, openUrl).also { app = it }

    @After
    fun close() {
        app?.close()
        // Cleared even when a test never set it, so no later test launches in private mode.
        System.clearProperty("stub.mode")
    }

    @Test
    fun aPrivateShopShowsThePrivateModePageInsteadOfItsContent() {
        System.setProperty("stub.mode", "PRIVATE")
        val app = launch().also { app = it }
        app.waitUntil { app.shows("This shop is private for now. Please come back soon.") }
        // With the tabs absent, the private page takes the whole screen, footer included.
        assertFalse(app.texts().containsAll(tabs))
    }

    /**
     * Home counts as reached once every tab label shows and the Home route is current.
     */
    private fun AppDriver.onHome() = waitUntil { texts().containsAll(tabs) && navController.currentDestination?.hasRoute(HomeRoute::class) == true }

    @Test
    fun showsHomeWithTheFooterTabsOfTheAppConfig() {
        val app = launch().onHome()
        // Filtering keeps screen order, so this also fails on reordered or repeated tabs.
        assertEquals(tabs, app.texts().filter { it in tabs })
    }

    @Test
    fun tappingATabOpensItsRoute() {
        val app = launch().onHome()
        app.click("Cart").waitUntil { app.navController.currentDestination?.hasRoute(Cart::class) == true }
        app.click("Home").waitUntil { app.navController.currentDestination?.hasRoute(HomeRoute::class) == true }
    }

    @Test
    fun deepLinkOpensItsRoute() {
        // The url parameter is percent-encoded and must arrive decoded in the route.
        val app = launch(link = "com.garrerex.android://webPage?url=https%3A%2F%2Fexample.com%2Fguide")
        app.waitUntil { app.navController.currentDestination?.hasRoute(CommonWebView::class) == true }
        assertEquals("https://example.com/guide", app.navController.currentBackStackEntry!!.toRoute<CommonWebView>().url)
        assertTrue(app.texts().containsAll(tabs))
    }

    @Test
    fun pushExtraOpensItsRoute() {
        // The route's id argument travels as JSON (ArgumentNavType), so the link quotes it.
        val id = "gid://shopify/Collection/1"
        // The encoded id is wrapped in %22, an encoded quote mark, so it decodes to a JSON string.
        val app = launch(openUrl = "com.garrerex.android://collection?collectionShopifyAPIID=%22${android.net.Uri.encode(id)}%22")
        app.waitUntil { app.navController.currentDestination?.hasRoute(CollectionProductsDeepLink::class) == true }
        assertEquals(Id(id), app.navController.currentBackStackEntry!!.toRoute<CollectionProductsDeepLink>().collectionShopifyApiId)
        // Consumed once: a recreated activity does not open it again.
        assertNull(app.activity.intent.getStringExtra("android_open_url"))
    }
}
