/*
 * Checks the product grid for a collection or a vendor, reached from the New tab, a deep link or
 * direct navigation. Each card shows as one text joining name with price or "Sold out", so the
 * tests match whole card texts and check which product a tap opens through the Product route's id.
 * AppDriver.tap scrolls every scrollable container half a screen per try until the card appears,
 * and that scrolling is what makes the grid load its next page. The filter, price and sort choices
 * made on the condition page are read back from the rows that summarise them.
 */
package app.start

import analytics.events.ViewCollectionEvent
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.membercard.EventDispatcher2
import app.navigation.CollectionProducts
import app.navigation.Product
import app.navigation.ProductVendor
import app.product.Id
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A collection's (or a vendor's) products in a grid that loads the next page as it scrolls; a product opens on tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CollectionProductsTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun theNewTabShowsItsCollectionAndLoadsTheNextPageAtTheEnd() {
        val app = AppDriver.launch().also { app = it }
        // Cleared before the New tab opens, so the ViewCollectionEvent asserted below is one this
        // navigation dispatched.
        EventDispatcher2.dispatched.clear()
        app.waitUntil { "New" in app.texts() }.click("New")
        // The seed's This Season: 20 new products (a page), then the eight of the first seed.
        app.waitUntil { app.texts().containsAll(listOf("This Season", "Filter", "Garrerex Merino Crew Sweater ¥14,300", "North Loom Quilted Vest ¥18,700")) }
        assertTrue(EventDispatcher2.dispatched.contains(ViewCollectionEvent("This Season")))
        // A sold-out product shows so instead of its price.
        app.tap("North Loom Fleece Pullover Sold out")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Product::class) == true }
        assertEquals(Id("gid://shopify/Product/13"), app.navController.currentBackStackEntry!!.toRoute<Product>().productShopifyApiId)
        // back does not wait; the next waitUntil gives the grid time to return.
        app.back()
        // The second page's products show once the grid has been scrolled to the end of the first.
        app.waitUntil { "This Season" in app.texts() }.tap("North Loom Rain Parka ¥15,400")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Product::class) == true }
        assertEquals(Id("gid://shopify/Product/7"), app.navController.currentBackStackEntry!!.toRoute<Product>().productShopifyApiId)
    }

    @Test
    fun theFiltersAndTheSortChosenOnTheConditionPageChangeTheList() {
        val app = AppDriver.launch().also { app = it }
        app.waitUntil { "New" in app.texts() }.click("New")
        app.waitUntil { "Filter" in app.texts() }.tap("Filter")
        // Two brands widen the list, a price range narrows it; the sort orders it.
        app.waitUntil { app.shows("Brand") }.tap("Brand").waitUntil { app.shows("North Loom") }
        // Each brand tap selects that brand; after Apply the condition page's row lists both, as
        // "Brand North Loom, Indigo Works".
        app.tap("North Loom").tap("Indigo Works").tap("Apply")
        app.waitUntil { app.texts().contains("Brand North Loom, Indigo Works") }.tap("Price")
        // Only the upper bound is typed; the lower stays 0, so the row reads "Price 0 ~ 10000".
        app.waitUntil { app.shows("Highest price") }.type("Highest price", "10000").tap("Apply")
        // This "Price" is the sort option; the wait for "Sort Price" confirms that is what was
        // chosen.
        app.waitUntil { app.texts().contains("Price 0 ~ 10000") }.tap("Sort").waitUntil { app.shows("Best selling") }.tap("Price")
        app.waitUntil { app.texts().contains("Sort Price") }.tap("Show results")
        val cheapest = listOf("North Loom Hiking Socks ¥1,650", "Indigo Works Denim Cap ¥4,400", "North Loom Thermal Long Sleeve ¥4,950")
        // Card texts are the ones with ¥ or "Sold out"; the first three must ascend, ¥1,650 <
        // ¥4,400 < ¥4,950, all from the chosen brands and under ¥10,000.
        app.waitUntil { app.texts().filter { "¥" in it || "Sold out" in it }.take(3) == cheapest }
        assertTrue(app.texts().filter { "¥" in it }.all { it.startsWith("North Loom ") || it.startsWith("Indigo Works ") })
        // No Garrerex product remains, nor the North Loom Wool Knit Sweater, whose ¥12,100 is
        // above the ¥10,000 ceiling.
        assertTrue(app.texts().none { "Garrerex " in it || "Wool Knit Sweater" in it })
    }

    @Test
    fun clearTakesTheFiltersOffAndKeepsTheSort() {
        val app = AppDriver.launch().also { app = it }
        app.waitUntil { "New" in app.texts() }.click("New")
        app.waitUntil { "Filter" in app.texts() }.tap("Filter")
        app.waitUntil { app.shows("Brand") }.tap("Brand").waitUntil { app.shows("North Loom") }
        app.tap("North Loom").tap("Apply")
        app.waitUntil { app.texts().contains("Brand North Loom") }.tap("Sort").waitUntil { app.shows("Best selling") }.tap("Price")
        app.waitUntil { app.texts().contains("Sort Price") }.tap("Clear")
        // Clear empties the brand choice, leaving the row's label with nothing after it ("Brand
        // ").
        app.waitUntil { app.texts().contains("Brand ") && !app.texts().contains("Brand North Loom") }
        // The sort chosen before Clear is still applied.
        assertTrue(app.texts().contains("Sort Price"))
    }

    @Test
    fun theCollectionLinkOpensThePage() {
        // launch puts the link in an ACTION_VIEW intent, so the collection page opens without any
        // tab tap.
        val app = AppDriver.launch(link = "com.garrerex.android://collection?collectionShopifyAPIID=%22gid%3A%2F%2Fshopify%2FCollection%2F2%22").also { app = it }
        app.waitUntil { app.texts().containsAll(listOf("Autumn and Winter", "North Loom Wool Knit Sweater ¥12,100", "Indigo Works Denim Straight Jeans ¥9,900")) }
    }

    @Test
    fun theProductPagesVendorLineOpensAPageOfOnlyThatVendorsProducts() {
        val app = AppDriver.launch(link = "com.garrerex.android://product?productShopifyAPIID=%22gid%3A%2F%2Fshopify%2FProduct%2F4%22").also { app = it }
        app.waitUntil { app.shows("Denim Straight Jeans") && app.shows("Indigo Works") }.tap("Indigo Works")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ProductVendor::class) == true }
        // The route carries only the vendor name, so equality pins down the page that opened.
        assertEquals(ProductVendor("Indigo Works"), app.navController.currentBackStackEntry!!.toRoute<ProductVendor>())
        val indigo = listOf("Indigo Works Selvedge Denim Jacket ¥24,200", "Indigo Works Canvas Work Pants ¥13,200", "Indigo Works Denim Cap ¥4,400")
        app.waitUntil { app.texts().containsAll(indigo) }
        assertTrue(app.texts().contains("Indigo Works"))
        // Every product card (a price or sold out) is the vendor's.
        assertTrue(app.texts().filter { "¥" in it || "Sold out" in it }.all { it.startsWith("Indigo Works ") })
    }

    @Test
    fun aCollectionTheStorefrontDoesNotKnowShowsNothing() {
        val app = AppDriver.launch().also { app = it }
        app.waitUntil { "New" in app.texts() }
        app.navController.navigate(CollectionProducts(Id("gid://shopify/Collection/404")))
        // settle lets the collection query answer before the screen is read.
        app.waitUntil { app.navController.currentDestination?.hasRoute(CollectionProducts::class) == true }.settle()
        // Equality with SEED_TABS means the only texts on screen are the footer tabs, in order: no
        // title, card or message.
        assertEquals(AppDriver.SEED_TABS, app.texts())
    }
}
