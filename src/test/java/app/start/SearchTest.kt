package app.start

import analytics.events.SearchEvent
import androidx.navigation.NavDestination.Companion.hasRoute
import app.membercard.EventDispatcher2
import app.navigation.Product
import app.navigation.SearchQueryProductsNavItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Search tab's collection groups and product search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun theSearchTabShowsTheGroupsAndAQueryListsOnlyItsMatches() {
        val app = AppDriver.launch().also { app = it }
        EventDispatcher2.dispatched.clear()
        app.waitUntil { "New" in app.texts() }.click("Search")
        app.waitUntil { app.shows("Seasonal") && app.shows("Essentials") && app.shows("Everyday Basics") }
        app.type("Search products", "linen").submit("Search products")
        app.waitUntil { app.navController.currentDestination?.hasRoute(SearchQueryProductsNavItem::class) == true && app.texts().any { "Linen Summer Shirt" in it } }
        // Only the two products with "linen" in their title, vendor or tags, as product cards.
        val cards = app.texts().filter { "¥" in it }
        assertEquals(2, cards.size)
        assertEquals(true, cards.any { "Linen Summer Shirt" in it } && cards.any { "Linen Trousers" in it })
        app.back().waitUntil { app.shows("Search products") }.type("Search products", "zzz-no-such-thing").submit("Search products")
        app.waitUntil { app.shows("No products found") }
        // All 28 products match "r": the last comes with the second page, as the grid scrolls down.
        app.back().waitUntil { app.shows("Search products") }.type("Search products", "r").submit("Search products")
        app.waitUntil { app.texts().any { "Cotton Crew T-Shirt" in it } }.tap("Thermal Long Sleeve")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Product::class) == true }
        // Each of the three searches is tracked.
        assertEquals(3, EventDispatcher2.dispatched.count { it == SearchEvent })
    }
}
