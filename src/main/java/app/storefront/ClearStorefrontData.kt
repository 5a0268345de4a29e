/*
 * Removes every preference from the repository's data store in a single edit.
 */
package app.storefront

import androidx.datastore.preferences.core.edit

class ClearStorefrontData(private val repository: StorefrontDataRepository) {
    suspend fun clear() { repository.dataStore.edit { it.clear() } }
}
