/*
 * Returns the dataKey entry from the current snapshot, or null when it is absent.
 */
package app.storefront

import kotlinx.coroutines.flow.first

class StorefrontDataReader(private val repository: StorefrontDataRepository) {
    suspend fun read() = repository.dataStore.data.first()[StorefrontDataRepository.dataKey]
}
