/*
 * Initial fetch state, holding the callback that starts execution.
 */
package app.apollo

import app.state.FetchState

data class InitState(val exec: () -> Any?) : FetchState {
  override fun toString() = "Init(exec=$exec)"
}
