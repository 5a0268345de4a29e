package app.membercard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import app.apollo.ApolloMutationResult
import app.request.RequestOptions
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import kotlinx.coroutines.launch

object ComposeHelpers {
    /**
     * A mutation that the screen sends on demand: `exec(Unit)` sends [variables] on [apolloClient]
     * in the composition's scope and answers the launched job. [onLoading] runs as it starts,
     * [onNext] may adjust the call before it goes, then [onData] gets the answer's data or
     * [onException] the failure, and [onCompletion] runs last. The result holds the last data,
     * whether a request is running and the last failure.
     */
    @Composable
    fun rememberFlowState(
        apolloClient: ApolloClient,
        variables: Mutation<*>,
        onCompletion: () -> Unit,
        onData: (Any?) -> Unit,
        onException: (Any?) -> Unit,
        onNext: (RequestOptions) -> Unit,
        onLoading: (() -> Unit)?,
    ): ApolloMutationResult<Unit> {
        val scope = rememberCoroutineScope()
        val mutation by rememberUpdatedState(variables)
        var data by remember { mutableStateOf<Mutation.Data?>(null) }
        var loading by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<Throwable?>(null) }
        val exec: (Unit) -> Any? = remember(apolloClient, onData, onException, onNext, onLoading, onCompletion) {
            { _ ->
                scope.launch {
                    loading = true
                    onLoading?.invoke()
                    val call = apolloClient.mutation(mutation)
                    onNext(call)
                    val response = call.execute()
                    loading = false
                    val answer = response.data
                    if (answer != null) {
                        data = answer
                        onData(answer)
                    } else {
                        val failure = response.exception ?: IllegalStateException(response.errors?.firstOrNull()?.message)
                        error = failure
                        onException(failure)
                    }
                    onCompletion()
                }
            }
        }
        return ApolloMutationResult(exec, data, loading, error)
    }
}
