package app.storefront

import app.apollo.ApolloMutationResult

class StorefrontStateCollector(private val result: ApolloMutationResult) {
    /**
     * Suspends until the mutation result finishes executing.
     */
    suspend fun collect() = result.exec()
}
