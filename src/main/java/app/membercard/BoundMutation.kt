package app.membercard

import androidx.compose.runtime.Composable
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.cache.normalized.optimisticUpdates
import com.apollographql.apollo.exception.ApolloGraphQLException

/**
 * [mutation] on [client], bound to its callbacks: [BoundMutation.execute] calls [onStart], sends
 * it (with [optimisticData] written to the cache until the answer comes, when given), then
 * [onSuccess], or [onError] with the failure (the network's, or the server's first GraphQL error),
 * and last [onDone].
 */
@Composable
fun <D : Mutation.Data> boundOfflineMutation(
    client: ApolloClient,
    mutation: Mutation<D>,
    onStart: () -> Unit,
    optimisticData: D?,
    onSuccess: () -> Unit,
    onDone: () -> Unit,
    onError: (Throwable) -> Unit,
): BoundMutation = BoundMutation {
    onStart()
    try {
        val call = client.mutation(mutation)
        val response = (if (optimisticData != null) call.optimisticUpdates(optimisticData) else call).execute()
        val failure = response.exception ?: response.errors?.firstOrNull()?.let(::ApolloGraphQLException)
        if (failure != null) onError(failure) else onSuccess()
    } finally {
        onDone()
    }
}

/** A bound mutation ([boundOfflineMutation]): [execute] sends it. */
class BoundMutation(private val send: suspend () -> Unit) {
    suspend fun execute() = send()
}
