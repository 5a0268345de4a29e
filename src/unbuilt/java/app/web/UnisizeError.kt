/*
 * Builds an error report from an ErrorCode and request fields, and adds the device model and OS
 * release. send serializes the report to JSON with four-space indentation and passes the text
 * through q_2.b. It then hands the result, with ErrorLogging.ERROR_LOGGING_URL, to SendLogTask on
 * a new thread.
 */
package app.web

import android.os.Build

import kotlin.text.q_2

import media.pipeline.SendLogTask

import org.json.JSONObject

data class UnisizeError(
    val errorCode: ErrorCode,
    var clientId: String = "",
    var itemId: String = "",
    val purchaseId: String = "",
    val other: String = "",
    var cuid: String = "",
    val lang: String = "",
    val viewType: String = ""
) {
    /**
     * These are declared in the body rather than the constructor, so they are left out of equals,
     * hashCode, toString and copy. Their values are read when each instance is created.
     */
    private val device = Build.MODEL
    private val system = "Android"
    private val systemVersion: String = Build.VERSION.RELEASE

    private fun toJson(): JSONObject {
        return JSONObject().apply {
            put("errorCode", errorCode.code)
            // ErrorCode の定義順 (ordinal) に対応するメッセージ
            put("message", when (errorCode.ordinal) {
                0, 8, 9, 14 -> {
                    "Error: A Javascript error has occurred."
                }
                1, 10, 15 -> {
                    "Error: An error occurred while loading web resources, such as an access error."
                }
                2, 11, 13 -> {
                    "Error: An SSL-related error has occurred. There might be an issue with the SSL certificate of the page you are accessing."
                }
                3 -> {
                    "Error: An error occurred because a required parameter was not set."
                }
                4 -> {
                    "Error: A JSON encode error occurred."
                }
                5 -> {
                    "Error: The code for execJsFunc is empty."
                }
                6 -> {
                    "An error was returned during the execution of JavaScript."
                }
                7 -> {
                    "Error: An exception error occurred during JSON decoding."
                }
                12 -> {
                    "Error: An unexpected error occurred during social login."
                }
                else -> throw NoWhenBranchMatchedException()
            })

            // Empty strings are written as they are, so every key is present in each report.
            put("clientId", clientId)
            put("itemId", itemId)
            put("purchaseId", purchaseId)
            put("cuid", cuid)
            put("lang", lang)
            put("viewType", viewType)
            put("device", device)
            put("system", system)
            put("systemVer", systemVersion)
            put("other", other)
        }
    }

    fun send(){
        val url = ErrorLogging.ERROR_LOGGING_URL
        val prettyJson = try {
            toJson().toString(4)
        } catch (e: Exception) {
            "{\"error\": \"Error serializing JSON: ${e.localizedMessage}\"}"
        }
        val encodedJson = q_2.b(prettyJson)

        // Each send starts its own thread, and nothing joins it, so send returns at once and its
        // outcome is not reported back.
        val thread = Thread(SendLogTask(1, url, encodedJson))
        thread.start()
    }
}
