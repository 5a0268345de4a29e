package app.apollo

import app.state.FetchState

/**
 * The request is on its way: no data and no error yet.
 */
object EmptyState : FetchState {
  override fun toString() = "Empty"
}
