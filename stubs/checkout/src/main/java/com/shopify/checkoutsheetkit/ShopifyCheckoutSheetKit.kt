// Stand-in for the web checkout sheet SDK (com.shopify:checkout-sheet-kit, not served): only the
// members the app calls. present() shows the checkout URL in a WebView in a dialog and reports what
// the pages do to the app's event processor: the pay step (/checkout/complete) as the
// "payment_info_submitted" pixel event, the thank-you page as "checkout_completed" and
// onCheckoutCompleted, a page that fails to load as onCheckoutFailed, and closing the dialog
// before the end as onCheckoutCanceled.
package com.shopify.checkoutsheetkit

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEvent

object ShopifyCheckoutSheetKit {
    fun present(checkoutUrl: String, context: ComponentActivity, checkoutEventProcessor: DefaultCheckoutEventProcessor) {
        var completed = false
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                if (url.contains("/checkout/complete")) {
                    checkoutEventProcessor.onWebPixelEvent(StandardPixelEvent("payment_info_submitted"))
                } else if (url.contains("/checkout/thank-you") && !completed) {
                    completed = true
                    checkoutEventProcessor.onWebPixelEvent(StandardPixelEvent("checkout_completed"))
                    checkoutEventProcessor.onCheckoutCompleted(CheckoutCompletedEvent(url))
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) checkoutEventProcessor.onCheckoutFailed(CheckoutException(error.description.toString()))
            }
        }
        Dialog(context, android.R.style.Theme_Material_Light_NoActionBar).apply {
            setContentView(webView)
            setOnCancelListener { if (!completed) checkoutEventProcessor.onCheckoutCanceled() }
            show()
        }
        webView.loadUrl(checkoutUrl)
    }
}

/** Receives the checkout's events; the app overrides the ones it needs. */
abstract class DefaultCheckoutEventProcessor(context: Context) {
    open fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {}

    open fun onCheckoutFailed(error: CheckoutException) {}

    open fun onCheckoutCanceled() {}

    open fun onWebPixelEvent(event: PixelEvent) {}
}

/** A checkout that could not go on, with the reason the page gave. */
class CheckoutException(val errorDescription: String) : Exception(errorDescription)
