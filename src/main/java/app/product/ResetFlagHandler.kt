/*
 * Builds Compose state setters: one clears a flag for any cause, even null; one stores values.
 */
package app.product

import androidx.compose.runtime.MutableState
import sb.b_2

internal fun resetFlagHandler(flag: MutableState<Boolean>): (Throwable?) -> Unit = {
  flag.value = false
}

internal fun valuesChangeHandler(state: MutableState<b_2>): (b_2) -> Unit = { newValues ->
  state.value = newValues
}
