package app.product.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.garrerex.GarrerexWebViewMutation
import shopify.schema.MobileAppMultipassRedirectURLCreateInput
import web.Url
import android.webkit.CookieManager
import androidx.compose.ui.Modifier
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.navigation.CommonWebView
import app.screen.ScreenContext
import app.ui.compose.call
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewState

/*
 * What the first commit's WebViewScreen.kt (CommonWebView) calls and has nowhere: its top bar with
 * the back button, and the WebView (accompanist's) that it fills the page with.
 */

/** What the top bar's leading button does: [Pop] goes back. */
enum class BackStackState { Pop }

/** The web page's top bar: back ([BackStackState.Pop]) and [title]. */
context(screenContext: ScreenContext)
fun appBar(back: BackStackState, title: String?): @Composable () -> Unit = { PageTopBar(back == BackStackState.Pop, screenContext) { PageTitle(title) } }

/** The page's WebView, JavaScript on (shop pages need it). */
@Composable
fun nestedScrollWebView(state: WebViewState) {
    // Set up as the first commit's WebViewCallbackHandler (kind 6) sets a web view up: cookies,
    // third-party ones too (the shop's session), and JavaScript with DOM storage.
    WebView(state, Modifier.fillMaxSize(), onCreated = { view ->
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(view, true)
            flush()
        }
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
    })
}

/**
 * CommonWebView (ScreenLambda kind 26): the first commit's showWebView for the route's URL; for a
 * logged-in customer, the shop page through the backend's multipass redirect URL
 * (GarrerexWebViewMutation), so the page opens with the customer's session.
 */
object WebViewScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, route: CommonWebView, composer: Composer, changed: Int) = composer.call(changed) {
        val customer = screenContext.customer.observe()
        var page by remember(route, customer) { mutableStateOf(route.takeIf { customer == null }) }
        LaunchedEffect(route, customer) {
            if (customer != null) {
                val redirect = runCatching {
                    screenContext.client.mutation(GarrerexWebViewMutation(MobileAppMultipassRedirectURLCreateInput(Url(route.url)))).execute()
                        .dataOrThrow().mobileAppMultipassRedirectURLCreate.redirectUrl
                }.getOrNull()
                page = redirect?.let { CommonWebView(it.value) } ?: route
            }
        }
        page?.let { with(screenContext) { showWebView(it) } }
    }
}
