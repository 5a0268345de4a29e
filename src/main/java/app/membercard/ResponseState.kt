package app.membercard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.apollo.EmptyState
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.SuccessState
import app.state.FetchState
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.launch

/**
 * Runs [query] on [client] and returns the request's state: InitState until it starts, EmptyState
 * while it runs, then SuccessState with the data, or ErrorState with the failure: the network's, or
 * the server's first GraphQL error. The exec/fetch of each state runs the query again. A new client
 * or query starts over.
 */
@Composable
fun <D : Query.Data> rememberResponse(client: ApolloClient, query: Query<D>): FetchState {
    val scope = rememberCoroutineScope()
    val state = remember(client, query) {
        val holder = mutableStateOf<FetchState>(EmptyState)
        lateinit var fetch: () -> Any?
        fetch = {
            scope.launch {
                holder.value = EmptyState
                val response = client.query(query).execute()
                val data = response.data
                val errors = response.errors
                holder.value = when {
                    response.exception != null -> ErrorState(response.exception!!, fetch)
                    !errors.isNullOrEmpty() -> ErrorState(ApolloGraphQLException(errors.first()), fetch)
                    else -> SuccessState(data, fetch)
                }
            }
        }
        holder.value = InitState(fetch)
        holder
    }
    LaunchedEffect(state) { (state.value as? InitState)?.exec?.invoke() }
    return state.value
}
