/*
 * Builds carts directly with the storefront client's addCartLines after clearing the login token
 * and the stored cart id, then drives the cart screen. The tests cover changing a quantity and
 * removing a line, a note, discount codes, and the checkout sheet, whose WebView client is handed
 * the thank-you page. They also cover points turned into a discount code. Each test reads the cart
 * back with a network-only CartPageQuery, so the server's state is checked as well as the screen.
 * Analytics are checked in EventDispatcher2.dispatched, which the tests clear before the steps
 * they assert on.
 */
package app.start

import androidx.datastore.preferences.core.edit
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.Cart
import app.screen.ScreenContext
import app.storefront.ProductVariant
import app.storefront.addCartLines
import app.storefront.storefrontCartIdDataStore
import app.storefront3.CartPageQuery
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import android.webkit.WebView
import app.membercard.EventDispatcher2
import analytics.events.ContentHost
import analytics.events.PurchaseEvent
import analytics.events.ViewCartWebCheckoutEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storefront.schema.Country
import storefront.schema.LanguageCode

/** The cart page's lines, quantities and subtotal, its note, discount code and checkout. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CartTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /** The app with nobody logged in and no cart (the DataStores outlive a test's server). */
    private fun launchWithoutCart(): Pair<AppDriver, ScreenContext> {
        val app = AppDriver.launch().also { app = it }
        val context = ScreenContext(app.activity)
        runBlocking {
            // The DataStores persist across tests while each server is fresh, so a kept token or
            // cart id could name a customer or cart this server has no record of.
            context.storefrontDataRepository.clearToken()
            // With no cart id stored, the first addCartLines below starts a new cart.
            app.activity.storefrontCartIdDataStore.edit { it.clear() }
        }
        return app to context
    }

    /**
     * Returns the cart map as the server holds it now, or null once the server no longer has the
     * cart, as after checkout; NetworkOnly keeps the screen's earlier cached reads from answering.
     */
    private fun cartOf(context: ScreenContext, cartId: String): Map<String, Any?>? = runBlocking {
        context.storefrontClient.query(CartPageQuery(cartId, Country.JP, LanguageCode.JA)).fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow().cart
    }

    @Test
    fun aQuantityChangedAndALineRemovedChangeTheServersCartAndTheSubtotal() {
        val (app, context) = launchWithoutCart()
        runBlocking {
            // The cart the variants sheet makes: two of a product's M, then another product's S.
            with(context) {
                // The cart id argument is null here, so this call starts the cart; the second call
                // gets the id the repository then holds.
                storefrontClient.addCartLines(null, null, ProductVariant(mapOf("id" to "gid://shopify/ProductVariant/2")), "", 2, Country.JP, LanguageCode.JA)
                val cartId = storefrontDataRepository.cartId.first()
                storefrontClient.addCartLines(null, cartId, ProductVariant(mapOf("id" to "gid://shopify/ProductVariant/4")), "", 1, Country.JP, LanguageCode.JA)
            }
        }
        val cartId = runBlocking { context.storefrontDataRepository.cartId.first() }!!
        // Cleared after the setup calls, so the ContentHost assertion at the end sees only what
        // the cart screen's actions dispatched.
        EventDispatcher2.dispatched.clear()
        app.waitUntil { "New" in app.texts() }.click("Cart")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Cart::class) == true && app.shows("¥15,400 (3)") }
        // Only a ¥3,300 unit fits the step: ¥15,400 + ¥3,300 = ¥18,700 and 3 + 1 = 4 items, so the
        // "+" tapped is on variant 2's line.
        app.tap("+").waitUntil { app.shows("¥18,700 (4)") }
        // Removing the single S shirt at ¥8,800 gives ¥18,700 − ¥8,800 = ¥9,900, leaving the three
        // of variant 2.
        app.tap("Remove Linen Summer Shirt S").waitUntil { app.shows("¥9,900 (3)") }
        val cart = cartOf(context, cartId)!!
        @Suppress("UNCHECKED_CAST")
        val lines = (cart["lines"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>
        // Only variant 2 remains, at quantity 3, so both the increase and the removal reached the
        // server.
        assertEquals(listOf("gid://shopify/ProductVariant/2" to 3), lines.map { (it["merchandise"] as Map<*, *>)["id"] to it["quantity"] })
        // Exactly one ContentHost event has been dispatched since the clear, naming the removed
        // shirt's product at 8800.0 JPY.
        assertEquals(listOf(ContentHost("gid://shopify/Product/2", "Linen Summer Shirt", "Garrerex", "Shirts", 8800.0, "JPY")), EventDispatcher2.dispatched.filterIsInstance<ContentHost>())
    }

    @Test
    fun aNoteADiscountCodeAndACompletedCheckoutReachTheServerAndTheAppsCompletionPath() {
        val (app, context) = launchWithoutCart()
        val cartId = runBlocking {
            with(context) { storefrontClient.addCartLines(null, null, ProductVariant(mapOf("id" to "gid://shopify/ProductVariant/2")), "", 1, Country.JP, LanguageCode.JA) }
            context.storefrontDataRepository.cartId.first()!!
        }
        app.waitUntil { "New" in app.texts() }.click("Cart")
        app.waitUntil { app.shows("¥3,300 (1)") }
        app.tap("Note").waitUntil { app.texts().contains("Save") }
        app.type("Note", "Please deliver in the morning").tap("Save")
        app.waitUntil { app.shows("Please deliver in the morning") }
        app.type("Discount code", "NOPE").tap("Apply code")
        // The unknown code leaves an error containing "NOPE is unknown", and the Apply code button
        // shows again, so a second code can be entered.
        app.waitUntil { app.texts().any { "NOPE is unknown" in it } && app.shows("Apply code") }
        app.type("Discount code", "WELCOME10").tap("Apply code")
        app.waitUntil { app.shows("Discount code WELCOME10") }
        val cart = cartOf(context, cartId)!!
        assertEquals("Please deliver in the morning", cart["note"])
        // The server's cart holds only the accepted code; the rejected NOPE never appears in
        // discountCodes.
        assertEquals(listOf(mapOf("applicable" to true, "code" to "WELCOME10")), cart["discountCodes"])

        // Checkout: the sheet loads the cart's checkout URL; paying there (what the page's link does)
        // ends on the thank-you page, which the sheet reports to the app's listener.
        app.tap("Go to checkout").settle()
        // Walks the latest dialog's view tree one level per generateSequence step, stops when a
        // level has no children (ifEmpty gives null), and takes the first WebView found.
        val webView = ShadowDialog.getLatestDialog().window!!.decorView.let { root ->
            generateSequence(listOf(root)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
                .flatten().filterIsInstance<WebView>().first()
        }
        val checkoutUrl = cart["checkoutUrl"] as String
        assertEquals(checkoutUrl, shadowOf(webView).lastLoadedUrl)
        val pay = URL(checkoutUrl.replace("/checkout?", "/checkout/complete?")).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        // Resolving Location against the checkout URL turns a relative redirect into an absolute
        // one.
        val thankYou = URL(URL(checkoutUrl), pay.getHeaderField("Location")).toString()
        // The sheet's WebView client is told the thank-you page has started, as the WebView would
        // report on reaching it.
        shadowOf(webView).webViewClient.onPageStarted(webView, thankYou, null)
        // The app's completion path clears the stored cart id, so the test polls the DataStore
        // until it reads null.
        app.waitUntil { runBlocking { context.storefrontDataRepository.cartId.first() } == null }
        assertTrue(EventDispatcher2.dispatched.contains(ViewCartWebCheckoutEvent(3300.0, "JPY")))
        assertTrue(EventDispatcher2.dispatched.contains(PurchaseEvent(3300.0, "JPY")))
        // After completion the server no longer answers for the cart, so cartOf returns null.
        assertNull(cartOf(context, cartId))
    }

    @Test
    fun theCustomersPointsPayAsTheBackendsDiscountCodeOnTheCart() {
        val (app, context) = launchWithoutCart()
        // The seeded customer logged in here holds 1200 points, shown below as "You have 1200 pt".
        app.logIn()
        val cartId = runBlocking {
            with(context) { storefrontClient.addCartLines(null, null, ProductVariant(mapOf("id" to "gid://shopify/ProductVariant/2")), "", 1, Country.JP, LanguageCode.JA) }
            context.storefrontDataRepository.cartId.first()!!
        }
        app.click("Cart").waitUntil { app.shows("No points applied") }.tap("Use points")
        // More than the customer has is refused by the backend, and nothing reaches the cart.
        app.waitUntil { app.shows("You have 1200 pt") }.type("Points to use", "5000").tap("Use points")
        // 5000 exceeds the 1200 held, so the backend refuses with a range message and the cart
        // gets no code.
        app.waitUntil { app.texts().any { "Enter between 1 and 1200 points" in it } }
        app.type("Points to use", "300").tap("Use points")
        // The code's name ends in 300, the points used.
        app.waitUntil { app.shows("300 pt applied") && app.shows("Discount code POINT-1-300") }
        val cart = cartOf(context, cartId)!!
        // The points reach the server's cart as an ordinary discount code, the only one in the
        // list.
        assertEquals(listOf(mapOf("applicable" to true, "code" to "POINT-1-300")), cart["discountCodes"])
    }
}
