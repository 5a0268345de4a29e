package app.cart

import androidx.compose.runtime.MutableState

/** Sets a screen's flag: kind 25 opens the log-out dialog ([state] true), kind 26 closes it. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 25
    }
}
