/*
 * A single shared function object that writes each message to the debug log under the tag
 * "message".
 */
package app.web

import android.util.Log

class LogMessageHandler: (String) -> Unit {
    companion object {
        val instance = LogMessageHandler()
    }

    override fun invoke(message: String) {
        Log.d("message",message)
    }
}
