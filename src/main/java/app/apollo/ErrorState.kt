/*
 * Fetch state for a failure, holding the exception and a callback that fetches again.
 */
package app.apollo

import app.state.FetchState

data class ErrorState(
  val error: Exception,
  val fetch: () -> Any?
) : FetchState {
  override fun toString() = "Error(error=$error, fetch=$fetch)"
}
