/*
 * Runs the mutation's exec as a suspending step and then passes true to onResult; if exec throws,
 * onResult is not reached.
 */
package app.ui.menu

import app.apollo.ApolloMutationResult
import kotlinx.coroutines.CoroutineScope

class SuspendNotifyLambda(
    private val source: ApolloMutationResult,
    private val onResult: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        source.exec()
        onResult(true)
    }
}
