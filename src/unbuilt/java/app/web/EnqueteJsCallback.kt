/*
 * Handles the value returned by the iframe function that is run after an enquete page loads. The
 * value is logged after passing through B_2.X with the quote character, and an ERROR result is
 * reported to UnisizeEnquete.handleError.
 */
package app.web

import android.webkit.ValueCallback

import jp.co.makip.unisizesdk.UnisizeEnquete

import kotlin.text.B_2

class EnqueteJsCallback(private val enquete: UnisizeEnquete) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        // ログ出力
        enquete.log("JavaScript result: ${B_2.X(value, '"')}")

        // エラーの場合
        if (B_2.X(value, '"') == "ERROR") {
            // Returns after reporting, so the listener check below runs only for results that are
            // not errors.
            UnisizeEnquete.handleError(enquete, ErrorCode.UNISIZE_ENQUETE_WEB_VIEW_JAVASCRIPT_ERROR)
            return
        }

        // リスナーが設定されていない場合は NullPointerException となる
        if (enquete.listener == null) {
            throw NullPointerException()
        }
    }
}
