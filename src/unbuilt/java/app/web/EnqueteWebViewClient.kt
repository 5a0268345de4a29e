/*
 * Serves three kinds of WebView, chosen by mode, and casts target to the matching class on each
 * call. A target of the wrong type for its mode fails with ClassCastException. Mode 0 logs page
 * events, runs the iframe setup function after each load, and sends load and SSL failures to
 * UnisizeEnquete.handleError. Mode 2 logs and reports failures to its listener through
 * notifyError. Mode 1 mostly keeps the default behavior, but its URL loads are posted to
 * FilterState.
 */
package app.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.gms.internal.measurement.J1_2

import jp.co.makip.unisizesdk.UnisizeEnquete
import jp.co.makip.unisizesdk.UnisizeSnsLogin

import tasks.FilterState

// mode: 0 = UnisizeEnquete, 1 = ポップアップウィンドウ (EnqueteChromeClient), 2 = UnisizeSnsLogin
class EnqueteWebViewClient(private val target: Any, private val mode: Int) :
    WebViewClient() {
    // WebView 読み込みイベントハンドラー
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Modes 0 and 2 return false, so every navigation stays in the same WebView. Mode 1 uses
        // the platform default, which forwards the URL to the String overload below.
        return when (mode) {
            2 -> false

            0 -> false

            else -> super.shouldOverrideUrlLoading(view, request)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        // Only pop-up windows handle URLs in this overload.
        if (mode != 1)
            return super.shouldOverrideUrlLoading(view, url)

        // メインスレッドで URL を処理する
        if (url == null) return false
        // In mode 1, target is the EnqueteChromeClient that created the pop-up, which gives access
        // to its enquete.
        val chromeClient = target as EnqueteChromeClient
        // Posting to the main looper runs FilterState after this callback returns. Returning false
        // lets the pop-up go on loading the URL.
        Handler(Looper.getMainLooper()).post(FilterState(chromeClient, chromeClient.enquete, url, 10))

        return false
    }

    // 各イベントハンドラー
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            2 -> {
                super.onPageStarted(view, url, favicon)
                (target as UnisizeSnsLogin).log("WebViewClient > onPageStarted()")
            }
            0 -> {
                super.onPageStarted(view, url, favicon)
                (target as UnisizeEnquete).log("WebViewClient > onPageStarted()")
            }

            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            2 -> {
                super.onPageFinished(view, url)
                (target as UnisizeSnsLogin).log("WebViewClient > onPageFinished()")
            }
            0 -> {
                super.onPageFinished(view, url)
                (target as UnisizeEnquete).run {
                    // WebView 内部の iframe に定義されている関数をコールする
                    log("WebViewClient > onPageFinished()")
                    // Runs after every finished load of the enquete page. EnqueteJsCallback logs
                    // the result and reports an ERROR result.
                    evaluateJavascript(
                        "set_unisize_iframe_param('')",
                        EnqueteJsCallback(this)
                    )

                }
            }

            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        when (mode) {
            2 -> {
                super.onReceivedError(view, request, error)
                (target as UnisizeSnsLogin).log("WebViewClient > onReceivedError()")
                // Only a main-frame failure reaches the listener; failed subresources are only
                // logged. A null request counts as not being for the main frame.
                notifyError(request?.isForMainFrame == true, ErrorCode.UNISIZE_ENQUETE_SNS_LOGIN_ERROR)
            }
            0 -> {
                super.onReceivedError(view, request, error)
                (target as UnisizeEnquete).run {
                    log("WebViewClient > onReceivedError()")
                    // The same main-frame rule applies here: a failing subresource does not
                    // trigger handleError.
                    if (request?.isForMainFrame == true)
                        UnisizeEnquete.handleError(this, ErrorCode.UNISIZE_ENQUETE_WEB_VIEW_RECEIVED_ERROR)
                }
            }

            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        when (mode) {
            1 -> handler?.proceed("YOUR_USERNAME", "YOUR_PASSWORD")
            else -> super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (mode) {
            2 -> {
                super.onReceivedSslError(view, handler, error)
                (target as UnisizeSnsLogin).log("WebViewClient > onReceivedSslError()")
                // SSL errors are always reported, as if they were for the main frame, and the load
                // is then cancelled rather than allowed to proceed.
                notifyError(true,ErrorCode.UNISIZE_ENQUETE_WEB_VIEW_SSL_ERROR)
                handler?.cancel()
            }
            0 -> {
                super.onReceivedSslError(view, handler, error)
                (target as UnisizeEnquete).run {
                    log("WebViewClient > onReceivedSslError()")
                    // Every SSL error is reported to handleError before the load is cancelled.
                    UnisizeEnquete.handleError(this, ErrorCode.UNISIZE_ENQUETE_WEB_VIEW_SSL_ERROR)
                }
                handler?.cancel()
            }

            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    // エラーを通知する
    private fun notifyError(isForMainFrame: Boolean, error: ErrorCode) {
        // Errors outside the main frame are dropped. The second constructor argument fills
        // clientId, and the error is passed to o only when a listener is set, because of the safe
        // call.
        if (isForMainFrame) {
            val err = UnisizeError(error, "UnisizeSnsLogin")
            (target as UnisizeSnsLogin).log(error.name)
            (target.listener as J1_2?)
                ?.o(err)
        }
    }
}
