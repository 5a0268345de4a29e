/*
 * Drives the app through a product's variants sheet and checks each outcome on screen and on the
 * local server's GraphQL endpoints. Each test keeps its AppDriver in app for close, and most call
 * cleared first so no login or cart id from an earlier test carries over. openSheet navigates to
 * the Product route and taps Add to cart to reach ProductVariants. ask posts raw GraphQL and
 * returns the reply's data object, which requested narrows to one product's restock flags.
 */
package app.start

import analytics.events.CustomerDetails
import android.webkit.WebView
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.membercard.EventDispatcher2
import app.navigation.Product
import app.navigation.ProductRestock
import app.navigation.ProductVariants
import app.product.Id
import app.screen.ScreenContext
import app.storefront.storefrontCartIdDataStore
import androidx.datastore.preferences.core.edit
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/** The variants sheet's add to cart and restock request. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductVariantsTest {
    /**
     * Set as soon as launch returns, so close still shuts the app when an assertion fails partway
     * through.
     */
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /** [query] answered by the stand-in's [api] (for the customer whose [token] it is): its data. */
    @Suppress("UNCHECKED_CAST")
    private fun ask(api: String, query: String, token: String? = null): Map<String, Any?> {
        // The customer token header is added only for a non-null token, so a guest query carries
        // none.
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${StandInServer.DEFAULT_PORT}/$api/graphql")).header("Content-Type", "application/json")
            .apply { if (token != null) header("X-Customer-Access-Token", token) }
            .POST(HttpRequest.BodyPublishers.ofString(ObjectMapper().writeValueAsString(mapOf("query" to query)))).build()
        // Only the reply's data member is returned; if it is missing, casting null to the non-null
        // Map throws and the test fails.
        return ObjectMapper().readValue(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body(), Map::class.java)["data"] as Map<String, Any?>
    }

    /** Opens the variants sheet of product [id] ([title]) from its page. */
    private fun AppDriver.openSheet(id: Int, title: String): AppDriver {
        // Jumps straight to the Product route, with the numeric id placed inside a product gid.
        navController.navigate(Product(Id("gid://shopify/Product/$id")))
        // Waits for the title and the button, then settles so the tap lands.
        waitUntil { navController.currentDestination?.hasRoute(Product::class) == true && shows(title) && shows("Add to cart") }.settle().tap("Add to cart")
        // The sheet counts as open only once its route is current and the quantity shows its
        // starting value of 1.
        return waitUntil { navController.currentDestination?.hasRoute(ProductVariants::class) == true && shows("Quantity: 1") }
    }

    /** The app with no customer logged in and no cart (the stores outlive a test's server). */
    private fun AppDriver.cleared(): AppDriver {
        // runBlocking is needed because both stores are suspending; the token and the cart id are
        // both wiped.
        runBlocking {
            ScreenContext(activity).storefrontDataRepository.clearToken()
            activity.storefrontCartIdDataStore.edit { it.clear() }
        }
        // Treats the text New as the sign that Home has loaded after the reset.
        return waitUntil { "New" in texts() }
    }

    @Test
    fun twoVariantsAddedLandInOneCartWithTheirQuantities() {
        val app = AppDriver.launch().also { app = it }.cleared()
        // Emptied after launch, so the assertion below sees only events from this test's taps.
        EventDispatcher2.dispatched.clear()
        // Size M with the quantity raised from 1 to 2; the add returns to the Product route.
        app.openSheet(1, "Cotton Crew T-Shirt").tap("M").tap("+").waitUntil { app.shows("Quantity: 2") }.tap("Add to cart")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Product::class) == true }
        // The add is tracked with the product and the price of the two added.
        assertTrue(EventDispatcher2.dispatched.contains(CustomerDetails("gid://shopify/Product/1", "Cotton Crew T-Shirt", "Garrerex", "T-Shirts", 6600.0, "JPY")))
        app.waitUntil { app.shows("Add to cart") }.settle().tap("Add to cart")
        // The reopened sheet starts again at quantity 1, and size S is added once.
        app.waitUntil { app.navController.currentDestination?.hasRoute(ProductVariants::class) == true && app.shows("Quantity: 1") }.tap("S").settle().tap("Add to cart")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Product::class) == true }
        // The cart id the app saved; the !! fails the test if no cart was made.
        val cartId = runBlocking { ScreenContext(app.activity).storefrontDataRepository.cartId.first() }!!
        // Reads up to 10 cart lines back from the storefront, each as a quantity and a variant id.
        @Suppress("UNCHECKED_CAST")
        val lines = ((ask("storefront", "{ cart(id: \"$cartId\") { lines(first: 10) { nodes { quantity merchandise { ... on ProductVariant { id } } } } } }")["cart"]
            as Map<String, Any?>)["lines"] as Map<String, Any?>)["nodes"] as List<Map<String, Any?>>
        // Both adds share one cart: variant 2 (M) with 2 and variant 1 (S) with 1. Comparing as a
        // map ignores line order.
        assertEquals(
            mapOf("gid://shopify/ProductVariant/2" to 2, "gid://shopify/ProductVariant/1" to 1),
            lines.associate { (it["merchandise"] as Map<*, *>)["id"] to it["quantity"] },
        )
    }

    @Test
    fun aQuantityBeyondTheStockShowsTheStorefrontsError() {
        val app = AppDriver.launch().also { app = it }.cleared()
        // Four taps take the quantity from 1 to 5, with a settle after each so no tap is lost.
        app.openSheet(1, "Cotton Crew T-Shirt").tap("L")
        repeat(4) { app.tap("+").settle() }
        app.waitUntil { app.shows("Quantity: 5") }.tap("Add to cart")
        // The error names the stock of 4 for L, one fewer than the 5 asked for.
        app.waitUntil { app.shows("Only 4 of L are in stock") }
        // After the failed add the sheet stays open instead of returning to the product page.
        assertTrue(app.navController.currentDestination?.hasRoute(ProductVariants::class) == true)
    }

    @Test
    fun theSizeChartButtonShowsTheProductsChartInAWebView() {
        val app = AppDriver.launch().also { app = it }.cleared()
        app.openSheet(4, "Denim Straight Jeans").tap("Size chart")
        app.waitUntil { app.windowViews(WebView::class.java).isNotEmpty() }
        // Robolectric's shadow records the HTML passed to loadDataWithBaseURL; the first WebView
        // found is used.
        val loaded = shadowOf(app.windowViews(WebView::class.java).first()).lastLoadDataWithBaseURL
        // Only the header row and the first row are checked; on failure the message prints the
        // whole data.
        assertTrue(loaded.data, loaded.data.startsWith("<table><tr><th>Size</th><th>Waist (cm)</th></tr><tr><td>S</td><td>72</td>"))
    }

    @Test
    fun aSoldOutVariantsRestockRequestOpensItsPageWhoseSwitchTakesItBackAndSendsItAgain() {
        val app = AppDriver.launch().also { app = it }.cleared()
        // Restock requests need a logged-in customer; the guest case is the next test.
        app.logIn()
        // A sold-out size has the suffix in its label, and choosing it swaps Add to cart for the
        // restock button.
        app.openSheet(7, "Rain Parka").tap("L (sold out)").waitUntil { app.shows("Tell me when it is back") }.tap("Tell me when it is back")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ProductRestock::class) == true && app.shows("L") && app.shows("Push notification") }
        // The route carries the product gid and variant 21, the L that requested asks about as l.
        assertEquals(ProductRestock("gid://shopify/Product/7", "gid://shopify/ProductVariant/21"), app.navController.currentBackStackEntry!!.toRoute<ProductRestock>())
        // Opening the page has already sent the request for L, while M (variant 20) stays off.
        assertEquals(mapOf("l" to true, "m" to false), requested(app))
        // The switch shows the request on: a tap takes it back, the next sends it again.
        app.tap("Push notification").waitUntil { requested(app)["l"] == false }
        app.tap("Push notification").waitUntil { requested(app)["l"] == true }
    }

    @Test
    fun aGuestsRestockRequestOpensThePageWithTheLogInPrompt() {
        val app = AppDriver.launch().also { app = it }.cleared()
        // The same path as the logged-in test, but with no stored token.
        app.openSheet(7, "Rain Parka").tap("L (sold out)").waitUntil { app.shows("Tell me when it is back") }.tap("Tell me when it is back")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ProductRestock::class) == true && app.shows("Log in to be told when it is back.") }
        assertTrue(app.disabled("Push notification"))
    }

    @Test
    fun aSoldOutVariantOfAProductNotTaggedForRestockGetsADisabledAddToCart() {
        val app = AppDriver.launch().also { app = it }.cleared()
        // Product 13 lacks the restock tag, so choosing its sold-out S only disables Add to cart.
        app.openSheet(13, "Fleece Pullover").tap("S (sold out)").waitUntil { app.disabled("Add to cart") }
        assertFalse(app.shows("Tell me when it is back"))
    }

    /** Whether the backend holds the logged-in customer's restock request for Rain Parka's L (l) and M (m). */
    @Suppress("UNCHECKED_CAST")
    private fun requested(app: AppDriver): Map<String, Any?> {
        // The stored customer token; a null token sends the query as a guest.
        val token = runBlocking { ScreenContext(app.activity).storefrontDataRepository.token.first() }
        // Two aliases ask the same field for variants 21 and 20, so the reply is keyed by l and m.
        val query = "{ viewer { application { mobileApp { productWithoutStorefrontAPI(shopifyAPIID: \"gid://shopify/Product/7\") { " +
            "l: isProductRestockPushNotificationRequested(productVariantShopifyAPIID: \"gid://shopify/ProductVariant/21\") " +
            "m: isProductRestockPushNotificationRequested(productVariantShopifyAPIID: \"gid://shopify/ProductVariant/20\") } } } } }"
        // Walks viewer, application and mobileApp down to the product object and returns it
        // holding just l and m.
        return ((((ask("backend", query, token)["viewer"] as Map<String, Any?>)["application"] as Map<String, Any?>)["mobileApp"]
            as Map<String, Any?>)["productWithoutStorefrontAPI"] as Map<String, Any?>)
    }
}
