package app.membercard

import androidx.compose.runtime.Composable
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.cache.normalized.optimisticUpdates

/**
 * [mutation] on [client], bound to its callbacks: [BoundMutation.execute] calls [onStart], sends
 * it (with [optimisticData] written to the cache until the answer comes, when given), then
 * [onSuccess] or, for a failure or a GraphQL error, [onError], and last [onDone].
 */
@Composable
fun <D : Mutation.Data> boundOfflineMutation(
    client: ApolloClient,
    mutation: Mutation<D>,
    onStart: () -> Unit,
    optimisticData: D?,
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onDone: () -> Unit,
): BoundMutation = BoundMutation {
    onStart()
    try {
        val call = client.mutation(mutation)
        val response = (if (optimisticData != null) call.optimisticUpdates(optimisticData) else call).execute()
        if (response.exception != null || !response.errors.isNullOrEmpty()) onError() else onSuccess()
    } finally {
        onDone()
    }
}

/** A bound mutation ([boundOfflineMutation]): [execute] sends it. */
class BoundMutation(private val send: suspend () -> Unit) {
    suspend fun execute() = send()
}
