/*
 * Mirrors WebView navigation callbacks into shared observable state. History updates refresh the
 * navigator's back and forward flags. A page start resets the per-page fields and marks loading at
 * progress 0, and a page finish marks the load Finished. Each reported resource error is appended
 * to the state's error list. Both `state` and `navigator` are lateinit, so they must be assigned
 * before the WebView delivers its first callback, or the access throws.
 */
package app.mypage.ui

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AppWebViewClient : WebViewClient() {
    lateinit var state: WebViewState
    lateinit var navigator: WebViewNavigator

    override fun doUpdateVisitedHistory(
        view: WebView,
        url: String?,
        isReload: Boolean
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        navigator.canGoBack.value = view.canGoBack()
        navigator.canGoForward.value = view.canGoForward()
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadState.value = LoadState.Loading(0f)
        state.apply {
            // Errors are cleared at each page start so the previous page's errors don't carry
            // over. onPageFinished leaves them in place, so they stay readable after the load.
            resourceErrors.clear()
            title.value = null
            pageError.value = null
            this.url.value = url
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        state.loadState.value = LoadState.Finished
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null error is ignored, but a null request is still kept inside the LoadError.
        error?.run {
            val loadError = LoadError(request, error)
            state.resourceErrors.add(loadError)
        }
    }
}
