package app.membercard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.apollo.EmptyState
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.SuccessState
import app.state.FetchState
import app.ui.compose.callValue
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.watch
import com.apollographql.apollo.exception.ApolloGraphQLException
import com.apollographql.apollo.exception.CacheMissException

/**
 * Runs [query] on [client] and returns the request's state: InitState until it starts, EmptyState
 * while it runs, then SuccessState with the data, or ErrorState with the failure: the network's, or
 * the server's first GraphQL error. It then follows the query in the client's cache, so data
 * written there later (a page of products appended) shows too. The exec/fetch of each state runs
 * the query again: it counts one more attempt, which restarts the request (cancelling one still
 * running). A new client or query starts over, and cancels the old request. [policy] says where the
 * first answer comes from (the cache when it holds one, by default; a page that asks the backend again
 * on each visit takes the network's, and the cache's only when the network fails).
 */
@Composable
fun <D : Query.Data> rememberResponse(client: ApolloClient, query: Query<D>, policy: FetchPolicy = FetchPolicy.CacheFirst): FetchState {
    val attempt = remember(client, query) { mutableIntStateOf(0) }
    val again: () -> Any? = remember(attempt) { { attempt.intValue++ } }
    val state = remember(client, query) { mutableStateOf<FetchState>(InitState(again)) }
    LaunchedEffect(client, query, attempt.intValue) {
        state.value = EmptyState
        client.query(query).fetchPolicy(policy).watch().collect { response ->
            // A read of the cache that misses (before the network's answer, or when the cache
            // changes under a failed answer) leaves the state shown as it is.
            if (response.exception is CacheMissException) return@collect
            val errors = response.errors
            state.value = when {
                response.exception != null -> ErrorState(response.exception!!, again)
                !errors.isNullOrEmpty() -> ErrorState(ApolloGraphQLException(errors.first()), again)
                else -> SuccessState(response.data, again)
            }
        }
    }
    return state.value
}

/** rememberResponse as compiled-form code calls it (ScreenSections.showAccountDetails). */
object QueryStates {
    @Suppress("UNUSED_PARAMETER")
    fun <D : Query.Data> collectQuery(
        client: ApolloClient, query: Query<D>, refetch: Boolean, policy: Any?, composer: Composer, changed: Int, default: Int,
    ): FetchState = composer.callValue { rememberResponse(client, query) }
}
