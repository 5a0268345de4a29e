/*
 * Checks the product page reached from home, from a deep link and by direct navigation: its texts,
 * the media viewer, the favourite button against the backend, and a product the storefront does
 * not know. Analytics events are read from EventDispatcher2.dispatched, which is cleared before
 * the step under test so earlier events do not count. isFavorite asks the backend with NetworkOnly
 * for the logged-in customer's state.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import analytics.events.AppsFlyerProductEvent
import analytics.events.ProductInteractionEvent
import app.membercard.EventDispatcher2
import app.navigation.Product
import app.navigation.ProductMedia
import app.product.Id
import app.screen.ScreenContext
import backend.ProductQuery
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storefront.ProductRecommendationsQuery
import storefront.schema.Country
import storefront.schema.LanguageCode

/** The product page (price, badges, media, description, favourite) and its media viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProductTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /**
     * Deep link to the product page; [id] ends the encoded product id in its query.
     */
    private fun productLink(id: String) = "com.garrerex.android://product?productShopifyAPIID=%22gid%3A%2F%2Fshopify%2FProduct%2F$id%22"

    /** The backend's favourite state of product [id] for the customer the app is logged in as (NetworkOnly). */
    private fun AppDriver.isFavorite(id: String): Boolean = runBlocking {
        // dataOrThrow makes a GraphQL error fail the test instead of reaching isFavorite.
        ScreenContext(activity).client.query(ProductQuery("gid://shopify/Product/$id")).fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow().isFavorite()
    }

    @Test
    fun aProductFromHomeShowsItsDetailsAndItsSecondImageOpensTheViewerThere() {
        val app = AppDriver.launch().also { app = it }
        // Cleared before the tap, so the product event checked below comes from this page view.
        EventDispatcher2.dispatched.clear()
        app.waitUntil { app.shows("Garrerex Cotton Crew T-Shirt ¥3,300") }.tap("Garrerex Cotton Crew T-Shirt ¥3,300")
        app.waitUntil { app.shows("Ships within 3 days.") }
        assertTrue(EventDispatcher2.dispatched.contains(AppsFlyerProductEvent("gid://shopify/Product/1", "Cotton Crew T-Shirt", "Garrerex", "T-Shirts")))
        assertEquals("gid://shopify/Product/1", app.navController.currentBackStackEntry!!.toRoute<Product>().productShopifyApiId.value)
        // The message argument names a missing text; "1 / 2" is the image counter.
        listOf("Cotton Crew T-Shirt", "Garrerex", "¥3,300", "New", "A cotton crew t-shirt from Garrerex.", "1 / 2").forEach { assertTrue(it, app.shows(it)) }
        app.tap("Product image 2")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ProductMedia::class) == true && app.shows("2 / 2") }
        // The viewer's route holds a zero-based index, so the second image arrives as 1.
        assertEquals(1, app.navController.currentBackStackEntry!!.toRoute<ProductMedia>().mediaIndex)
        assertTrue(app.tags().contains("Media 2"))
    }

    @Test
    fun aSaleShowsTheCompareAtPriceBesideTheLowerOne() {
        // Launched from the deep link instead of from home.
        val app = AppDriver.launch(productLink("8")).also { app = it }
        app.waitUntil { app.shows("Striped Socks") && app.shows("¥990") }
        // Both prices show: the lower sale price and the compare-at price.
        assertTrue(app.shows("¥2,090"))
    }

    @Test
    fun theFavouriteButtonChangesWhatTheBackendHoldsForTheCustomer() {
        val app = AppDriver.launch().also { app = it }
        app.logIn()
        app.navController.navigate(Product(Id("gid://shopify/Product/2")))
        // Cleared after log-in and navigation, so only events from the button taps remain.
        EventDispatcher2.dispatched.clear()
        app.waitUntil { app.shows("Linen Summer Shirt") }.tap("Add to favourites")
        app.waitUntil { app.shows("Remove from favourites") }
        assertTrue(app.isFavorite("2"))
        app.tap("Remove from favourites").waitUntil { app.shows("Add to favourites") }
        assertFalse(app.isFavorite("2"))
        // Only the add is tracked.
        assertEquals(listOf(ProductInteractionEvent("gid://shopify/Product/2", "Linen Summer Shirt", "Garrerex", "Shirts")), EventDispatcher2.dispatched.filterIsInstance<ProductInteractionEvent>())
    }

    @Test
    fun aProductTheStorefrontDoesNotKnowShowsOnlyTheBars() {
        val app = AppDriver.launch(productLink("999")).also { app = it }
        // The token is cleared after launch, so the page loads without a customer.
        runBlocking { ScreenContext(app.activity).storefrontDataRepository.clearToken() }
        // Until the storefront's answer (no product) is in the cache.
        val query = ProductRecommendationsQuery(Country.JP, LanguageCode.JA, "gid://shopify/Product/999", "")
        // Polls the storefront client's cache until the recommendations query's entry holds no
        // product; settle() then lets the screen finish before the checks.
        app.waitUntil { ScreenContext(app.activity).storefrontClient.apolloStore.readOperation(query).product == null }.settle()
        assertTrue(app.navController.currentDestination?.hasRoute(Product::class) == true)
        // With no product, neither the cart button nor any yen price may show.
        assertFalse(app.shows("Add to cart"))
        assertFalse(app.texts().any { it.startsWith("¥") })
    }
}
