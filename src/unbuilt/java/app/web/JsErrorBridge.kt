/*
 * Exposes unisizeEnqueteErrorHandler to page JavaScript, which writes each message to the SNS
 * login log.
 */
package app.web

import android.webkit.JavascriptInterface

import jp.co.makip.unisizesdk.UnisizeSnsLogin

class JsErrorBridge(private val unisizeSnsLogin: UnisizeSnsLogin)  {
    @JavascriptInterface
    fun unisizeEnqueteErrorHandler(message: String) {
        unisizeSnsLogin.log("Javascript error: $message")
    }
}
