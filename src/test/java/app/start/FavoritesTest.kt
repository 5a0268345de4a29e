/*
 * Checks the favourites tab for two cases: a logged-in customer whose seeded favourites appear and
 * who adds one from a product page, and a guest who sees the log-in prompt. onFavourites ties each
 * wait to the tab's route, so the wait cannot pass on another screen that shows the same product
 * names.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.navigation.FavoriteProductsRoute
import app.navigation.Product
import app.product.Id
import app.screen.ScreenContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Favourites tab lists the logged-in customer's favourite products. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoritesTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun theSeededFavouritesAndOneAddedOnAProductPageAreListedAndOpenTheirPages() {
        val app = AppDriver.launch().also { app = it }
        app.logIn()
        app.click("Favourites").waitUntil { onFavourites(app) && app.shows("Canvas Tote Bag") && app.shows("Wool Knit Sweater") }
        // Goes straight to the product's route instead of through a list.
        app.navController.navigate(Product(Id("gid://shopify/Product/2")))
        app.waitUntil { app.shows("Linen Summer Shirt") }.tap("Add to favourites").waitUntil { app.shows("Remove from favourites") }
        app.click("Favourites").waitUntil { onFavourites(app) && app.shows("Linen Summer Shirt") && app.shows("Canvas Tote Bag") }
        // Tapping a listed favourite must open that product's page, checked by the id in the
        // route's arguments.
        app.tap("Wool Knit Sweater").waitUntil { app.navController.currentDestination?.hasRoute(Product::class) == true }
        assertEquals("gid://shopify/Product/3", app.navController.currentBackStackEntry!!.toRoute<Product>().productShopifyApiId.value)
    }

    private fun onFavourites(app: AppDriver) = app.navController.currentDestination?.hasRoute(FavoriteProductsRoute::class) == true

    @Test
    fun aGuestIsAskedToLogIn() {
        val app = AppDriver.launch().also { app = it }
        // Clearing the stored token after launch leaves the app without a customer; waiting for
        // the New text lets home draw before the tab is clicked.
        runBlocking { ScreenContext(app.activity).storefrontDataRepository.clearToken() }
        app.waitUntil { "New" in app.texts() }.click("Favourites").waitUntil { app.shows("Log in to see your favourite products.") }
    }
}
