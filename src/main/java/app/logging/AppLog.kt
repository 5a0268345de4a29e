/*
 * Writes error messages, with an optional throwable, to Android's log at error level under one
 * fixed tag.
 */
package app.logging

import android.util.Log

/** The app's log. */
object AppLog {
    private const val TAG = "Garrerex"

    fun error(message: String) {
        Log.e(TAG, message)
    }

    fun error(error: Throwable, message: String) {
        Log.e(TAG, message, error)
    }
}
