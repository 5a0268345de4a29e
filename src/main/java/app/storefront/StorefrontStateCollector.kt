/*
 * Executes the mutation result and suspends until the returned job finishes.
 */
package app.storefront

import app.apollo.ApolloMutationResult
import kotlinx.coroutines.Job

class StorefrontStateCollector(private val result: ApolloMutationResult<Unit>) {
    suspend fun collect() = (result.exec(Unit) as Job).join()
}
