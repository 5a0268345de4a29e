/*
 * Gives a composable the fetch state of a query and passes the data of each successful answer to a
 * callback.
 */
package app.apollo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.membercard.rememberResponse
import app.state.FetchState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query

/** [query]'s state as rememberResponse gives it; [onCompleted] gets each answer's data. */
@Composable
@Suppress("UNCHECKED_CAST")
fun <D : Query.Data> rememberQuery(client: ApolloClient, query: Query<D>, onCompleted: (D?) -> Unit = {}): FetchState {
    val state = rememberResponse(client, query)
    // The effect is keyed on the state, so onCompleted runs once for each new success state rather
    // than on every recomposition.
    if (state is SuccessState) LaunchedEffect(state) { onCompleted(state.data as D?) }
    return state
}
