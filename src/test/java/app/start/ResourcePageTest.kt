package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.coupon.CouponId
import app.navigation.CollectionProducts
import app.navigation.CommonWebView
import app.navigation.DesignPage
import app.navigation.OfflineStores
import app.navigation.ResourcePage
import app.product.Id
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A resource page (the Guide tab's, or one a link opens) shows its banner and blocks; a block's tap opens what it links to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ResourcePageTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /** The Guide page's information banner and its blocks' titles, in order. */
    private val guide = listOf(
        "Free delivery on orders over 5,000 yen",
        "Size guide", "Sale", "New arrivals", "Our stores", "Questions and answers",
        "Care guide", "Home page", "Autumn and Winter picks", "Stores in Osaka", "Delivery questions",
    )

    /** The app at Home, once its design page shows its banners. */
    private fun launch(): AppDriver {
        val app = AppDriver.launch().also { app = it }
        return app.waitUntil { app.tags().contains("Banner:6") }
    }

    @Test
    fun theGuideTabShowsItsPageBlocksInOrder() {
        val app = launch()
        app.click("Guide")
        app.waitUntil { app.texts().containsAll(guide) }
        // The top bar's title (the page's name) comes after the content in the semantics tree.
        assertEquals(guide + "Shopping guide" + AppDriver.SEED_TABS, app.texts())
        assertEquals(ResourcePage("ResourcePage:guide", false), app.navController.currentBackStackEntry!!.toRoute<ResourcePage>())
    }

    @Test
    fun aHomeBannerOpensItsPageWithABackButton() {
        val app = launch()
        app.clickTag("Banner:6")
        app.waitUntil { app.texts().containsAll(guide + "Shopping guide") }
        app.tap("Back")
        app.waitUntil { app.tags().contains("Banner:6") && "Shopping guide" !in app.texts() }
    }

    @Test
    fun tappingABlockOpensWhatItLinksTo() {
        val app = launch()
        val nav = app.navController
        app.click("Guide")
        app.waitUntil { app.texts().containsAll(guide) }
        fun opens(tag: String, route: () -> Any?, expected: Any) {
            app.clickTag(tag)
            app.waitUntil { runCatching(route).getOrNull() == expected }
            nav.popBackStack()
            app.waitUntil { "Size guide" in app.texts() }
        }
        // The information banner's link opens in the browser.
        app.click("Free delivery on orders over 5,000 yen")
        assertEquals("https://example.com/delivery", shadowOf(app.activity).nextStartedActivity.data.toString())
        opens("ResourcePageBlock:1", { nav.currentBackStackEntry!!.toRoute<CommonWebView>() }, CommonWebView("https://example.com/size-guide"))
        opens("ResourcePageBlock:2", { nav.currentBackStackEntry!!.toRoute<DesignPage>() }, DesignPage(CouponId("DesignPage:sale"), true, false))
        opens("ResourcePageBlock:3", { nav.currentBackStackEntry!!.toRoute<CollectionProducts>().collectionShopifyApiId }, Id("gid://shopify/Collection/1"))
        opens("ResourcePageBlock:4", { nav.currentBackStackEntry!!.toRoute<OfflineStores>() }, OfflineStores(CouponId("OfflineStoreBrand:1"), CouponId("OfflineStoreArea:1")))
        // A block that links to another resource page opens it, with its own blocks.
        app.clickTag("ResourcePageBlock:5")
        app.waitUntil { app.texts().containsAll(listOf("Questions and answers", "Back to the shopping guide", "Contact us", "Tokyo stores")) }
        assertTrue(nav.currentDestination!!.hasRoute(ResourcePage::class))
        assertEquals(ResourcePage("ResourcePage:faq", true), nav.currentBackStackEntry!!.toRoute<ResourcePage>())
    }

    @Test
    fun aPageTheBackendDoesNotKnowShowsTheErrorWithARetry() {
        val app = launch()
        app.navController.navigate(ResourcePage("ResourcePage:missing", true))
        app.waitUntil { app.texts().contains("Something went wrong.") }
        assertTrue(app.texts().any { "ResourcePage:missing" in it })
        assertTrue(app.texts().contains("Retry"))
    }
}
