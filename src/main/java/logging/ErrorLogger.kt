package logging

import android.util.Log

/** Reports a failure that a screen gets over (bad data in a field) to the log. */
object ErrorLogger {
    fun report(error: Throwable) {
        Log.e("Garrerex", error.message, error)
    }

    fun warn(error: Throwable) {
        Log.w("Garrerex", error.message, error)
    }
}
