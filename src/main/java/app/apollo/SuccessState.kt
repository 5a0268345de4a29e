/*
 * Fetch state for a completed fetch, holding the response data, possibly null, and a callback to
 * fetch again.
 */
package app.apollo

import app.state.FetchState
import com.apollographql.apollo.api.Operation.Data as GraphQLResponse

data class SuccessState(
  val data: GraphQLResponse?,
  val fetch: () -> Any?
) : FetchState {
  override fun toString() = "Success(data=$data, fetch=$fetch)"
}
