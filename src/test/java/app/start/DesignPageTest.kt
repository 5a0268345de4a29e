package app.start

import analytics.events.TapDesignBlockEvent
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.coupon.CouponId
import app.membercard.EventDispatcher2
import app.navigation.CollectionProducts
import app.navigation.CommonWebView
import app.navigation.DesignPage
import app.navigation.HomeRoute
import app.navigation.Product
import app.navigation.ResourcePage
import app.navigation.SearchRoute
import app.product.Id
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Home's first tab is the seeded design page (DesignPage:home); its banners and products open their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class DesignPageTest {
    private val tabs = AppDriver.SEED_TABS

    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /** Home, once its design page shows the blocks' banners and products. */
    private fun home(): AppDriver {
        val app = AppDriver.launch().also { app = it }
        return app.waitUntil { app.tags().contains("Banner:8") && app.texts().count { it == "North Loom Rain Parka ¥15,400" } == 2 }
    }

    @Test
    fun homeShowsTheBlocksOfTheDesignPageInOrder() {
        val app = home()
        // Blocks 1 and 6 are carousels (four banners each), 2, 4, 7 and 9 collections rows (4 and 9
        // untitled), 3, 5, 8 and 10 a collection's products (5 and 10 under their collection's title).
        assertEquals(listOf("Banner:1", "Banner:2", "Banner:3", "Banner:4", "Banner:5", "Banner:6", "Banner:7", "Banner:8"), app.tags())
        val cotton = "Garrerex Cotton Crew T-Shirt ¥3,300"
        val jeans = "Indigo Works Denim Straight Jeans ¥9,900"
        val tote = "Garrerex Canvas Tote Bag ¥2,750"
        val parka = "North Loom Rain Parka ¥15,400"
        val blocks = listOf(
            "Shop by collection", "New Arrivals", "Autumn and Winter", "Everyday Basics",
            "New arrivals", cotton, "Garrerex Linen Summer Shirt ¥8,800", tote, "Garrerex Striped Socks ¥990",
            "Autumn and Winter", "Everyday Basics",
            "Autumn and Winter", "North Loom Wool Knit Sweater ¥12,100", jeans, "Indigo Works Leather Belt ¥5,500",
            "More collections", "Everyday Basics", "New Arrivals",
            "Everyday basics", cotton, jeans, tote, parka,
            "New Arrivals",
            "Everyday Basics", cotton, jeans, tote, parka,
        )
        app.waitUntil { app.texts().size >= blocks.size + tabs.size }
        assertEquals(blocks + tabs, app.texts())
    }

    @Test
    fun tappingABannerOrAProductOpensWhatItLinksTo() {
        val app = home()
        EventDispatcher2.dispatched.clear()
        val nav = app.navController
        fun opens(check: () -> Boolean) {
            app.waitUntil { check() }
            nav.popBackStack()
            app.waitUntil { nav.currentDestination?.hasRoute(HomeRoute::class) == true }
        }
        app.clickTag("Banner:1")
        opens { nav.currentBackStackEntry?.toRoute<CommonWebView>()?.url == "https://example.com/autumn-sale" }
        app.clickTag("Banner:2")
        opens { nav.currentDestination?.hasRoute(Product::class) == true && nav.currentBackStackEntry!!.toRoute<Product>().productShopifyApiId == Id("gid://shopify/Product/1") }
        fun collection(id: String) = nav.currentDestination?.hasRoute(CollectionProducts::class) == true && nav.currentBackStackEntry!!.toRoute<CollectionProducts>().collectionShopifyApiId == Id(id)
        app.clickTag("Banner:3")
        app.waitUntil { collection("gid://shopify/Collection/2") }
        // Another collection is not the New tab's (Collection/4): tapping that tab opens its own.
        app.click("New")
        opens { collection("gid://shopify/Collection/4") }
        // An app page banner opens the page of its kind (Banner:4's is SEARCH).
        app.clickTag("Banner:4")
        opens { nav.currentDestination?.hasRoute(SearchRoute::class) == true }
        app.clickTag("Banner:6")
        opens { nav.currentDestination?.hasRoute(ResourcePage::class) == true && nav.currentBackStackEntry!!.toRoute<ResourcePage>().resourcePageID == "ResourcePage:guide" }
        // A web banner marked for the browser opens there.
        app.clickTag("Banner:8")
        assertEquals("https://example.com/size-guide", shadowOf(app.activity).nextStartedActivity.data.toString())
        app.waitUntil { "Garrerex Linen Summer Shirt ¥8,800" in app.texts() }.click("Garrerex Linen Summer Shirt ¥8,800")
        opens { nav.currentDestination?.hasRoute(Product::class) == true && nav.currentBackStackEntry!!.toRoute<Product>().productShopifyApiId == Id("gid://shopify/Product/2") }
        // A design page banner opens that page, with its back button and its blocks.
        app.clickTag("Banner:7")
        app.waitUntil { app.texts().contains("Garrerex Cotton Crew T-Shirt ¥3,300") }
        assertEquals(DesignPage(CouponId("DesignPage:sale"), true, false), nav.currentBackStackEntry!!.toRoute<DesignPage>())
        assertEquals(listOf("On sale", "Garrerex Cotton Crew T-Shirt ¥3,300", "Indigo Works Denim Straight Jeans ¥9,900"), app.texts().take(3))
        assertTrue(app.texts().contains("Sale"))
        // Each banner tap is tracked with its analytics key.
        assertTrue(EventDispatcher2.dispatched.containsAll(listOf(1, 2, 3, 4, 6, 7, 8).map { TapDesignBlockEvent("banner-$it") }))
    }

    @Test
    fun aPageThatFailsToLoadShowsTheErrorWithARetry() {
        val app = home()
        // The stand-in backend answers an unknown page id with a GraphQL error.
        app.navController.navigate(DesignPage(CouponId("DesignPage:missing"), true, false))
        app.waitUntil { app.texts().contains("Something went wrong.") }
        assertTrue(app.texts().any { "DesignPage:missing" in it })
        assertTrue(app.texts().contains("Retry"))
    }
}
