/*
 * Checks what the app's WebViews are told to load, and the chat dialog. Each test reaches a screen
 * by deep link, route or tab, then polls loadedUrl, which reads Robolectric's record of the first
 * WebView's last loaded URL.
 */
package app.start

import android.webkit.WebView
import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.CommonWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** The web views (the webPage deep link, the logged-in redirect, the Blog tab) and the chat tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WebViewTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /** The URL the screen's WebView was last told to load. */
    private fun AppDriver.loadedUrl(): String? = windowViews(WebView::class.java).firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    @Test
    fun theWebPageLinkOpensItsUrlInTheWebView() {
        val app = AppDriver.launch(link = "com.garrerex.android://webPage?url=https%3A%2F%2Fexample.com%2Fguide").also { app = it }
        // Both the route and the loaded URL must match, the URL being the decoded url parameter.
        app.waitUntil { app.navController.currentDestination?.hasRoute(CommonWebView::class) == true && app.loadedUrl() == "https://example.com/guide" }
    }

    @Test
    fun aLoggedInCustomerGetsThePageThroughTheBackendsMultipassRedirect() {
        val app = AppDriver.launch().also { app = it }
        // A logged-in customer's page goes through the backend redirect, with customer 1 and the
        // target percent-encoded as return_to.
        app.logIn().navController.navigate(CommonWebView("https://example.com/account"))
        app.waitUntil { app.loadedUrl()?.contains("/multipass?customer=1&return_to=https%3A%2F%2Fexample.com%2Faccount") == true }
    }

    @Test
    fun theBlogTabShowsItsItemsAndATapSwitchesTheUrl() {
        val app = AppDriver.launch().also { app = it }
        app.waitUntil { "New" in app.texts() }.click("Blog")
        // The Blog tab starts on the blog page's URL.
        app.waitUntil { app.shows("Lookbook") && app.loadedUrl()?.endsWith("/pages/blog") == true }
        app.tap("Lookbook").waitUntil { app.loadedUrl()?.endsWith("/pages/lookbook") == true }
        // The Blog title stays after switching items.
        assertEquals(true, app.shows("Blog"))
    }

    @Test
    fun theChatTabOpensTheMessengerBootedWithTheCustomer() {
        val app = AppDriver.launch().also { app = it }
        // The chat is booted again once the logged-in customer's name comes back; until then it is the guest's.
        app.logIn().waitUntil {
            // While the customer's name is not shown, any dialog is dismissed and Chat is tapped
            // again, even when no dialog is up yet, so each poll reopens the chat.
            val dialog = ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog?
            (dialog?.isShowing == true && "Hanako Yamada" in shadowOf(dialog).message.toString()).also { shown ->
                if (!shown) dialog?.dismiss().also { app.click("Chat") }
            }
        }
    }
}
