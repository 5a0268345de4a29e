package query

import androidx.compose.runtime.Composable
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.membercard.rememberResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import result.Failure
import result.Loading
import result.Outcome
import result.Success

/**
 * [query] on [client] as rememberResponse runs and follows it, as an [Outcome]; a [skip]ped query
 * is not sent and stays [Loading] (with no data).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun <D : Query.Data> rememberQuery(client: ApolloClient, query: Query<D>, skip: Boolean = false): Outcome<D> {
    if (skip) return Loading {}
    return when (val state = rememberResponse(client, query)) {
        is SuccessState -> Success(state.data as D, { state.fetch() })
        is ErrorState -> Failure(state.error, { state.fetch() })
        else -> Loading {}
    }
}
