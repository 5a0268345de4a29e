/*
 * Wraps a call of b on state in a suspend coroutine block.
 */
package app.product

import kotlinx.coroutines.CoroutineScope
import t0.B3_2
import t0.b

internal fun refreshFilterState(state: B3_2): suspend CoroutineScope.() -> Unit = {
  state.b()
}
