/*
 * Calls a one-argument callback in a way chosen by kind. Each kind casts the argument to the type
 * that callback expects, wraps a String in a new TextFieldState, or passes a fixed Boolean in its
 * place. Most kinds call callback once, but kind 4 calls it once per byte. The value callback
 * returns is discarded, and invoke returns Unit for every kind except kind 4.
 */
package app.product.raffle

import android.webkit.WebView
import buffer.ByteSource
import datepicker.DatePickerState
import textinput.TextFieldState
import validation.ValidationResult
import variants.SelectedOption

class CallbackAdapter(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : Function1<Any?, Any> {
    /**
     * If the argument has the wrong type for the kind, a ClassCastException is thrown before
     * callback runs.
     */
    override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> callback(false)
            1 -> callback(p0 as SelectedOption)
            2 -> callback(p0 as SelectedOption)
            3 -> callback(false)
            4 -> {
                // Forward every remaining byte of the buffer
                val buffer = p0 as ByteSource
                while (true) {
                    if (buffer.exhausted()) {
                        // Returns true instead of Unit. A buffer that is already exhausted
                        // produces no callback calls.
                        return true
                    }
                    callback(buffer.readByte())
                }
            }
            5 -> callback(p0 as DatePickerState)
            6 -> callback(p0 as WebView)
            7 -> callback(p0 as TextFieldState)
            8 -> callback(p0 as TextFieldState)
            9 -> callback(p0 as TextFieldState)
            10 -> callback(p0 as TextFieldState)
            11 -> callback(p0 as TextFieldState)
            12 -> callback(p0 as TextFieldState)
            13 -> callback(p0 as TextFieldState)
            14 -> callback(p0 as TextFieldState)
            // Builds a fresh TextFieldState from the raw String instead of passing a state
            // through. Kinds 16, 19 and 24 do the same.
            15 -> callback(TextFieldState(p0 as String, 0L, 6))
            16 -> callback(TextFieldState(p0 as String, 0L, 6))
            17 -> callback(p0 as TextFieldState)
            18 -> callback(p0 as TextFieldState)
            19 -> callback(TextFieldState(p0 as String, 0L, 6))
            20 -> callback(p0 as TextFieldState)
            21 -> callback(false)
            22 -> callback(p0 as TextFieldState)
            23 -> callback(p0 as TextFieldState)
            24 -> callback(TextFieldState(p0 as String, 0L, 6))
            25 -> callback(p0 as TextFieldState)
            26 -> callback(p0 as TextFieldState)
            else -> {
                // Any kind above 26, and any negative kind, ends up here. callback receives true
                // only for a valid result and is skipped otherwise, so it never receives false
                // from this branch.
                val result = p0 as ValidationResult
                if (result.isValid()) {
                    callback(true)
                }
            }
        }
        return Unit
    }
}
