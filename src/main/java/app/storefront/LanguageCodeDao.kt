/*
 * Persists a language code as its enum name in a preferences data store and exposes it to Compose,
 * using a constructor-supplied default when nothing is saved. LanguageCodeReader reads the same
 * companion key, so both classes stay in step.
 */
package app.storefront

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.map
import storefront.schema.LanguageCode

class LanguageCodeDao(
    val dataStore: DataStore<Preferences>,
    private val defaultLanguageCode: LanguageCode,
) {
    @Composable
    fun getLanguageCode(): LanguageCode {
        // The state starts as null before the store emits, so the default is returned on the first
        // composition even when a code is saved.
        val languageCode by dataStore.data
            .map { preferences -> preferences[languageCodeKey]?.let { LanguageCode.valueOf(it) } }
            .collectAsState(initial = null)

        return languageCode ?: defaultLanguageCode
    }

    /** Keeps [languageCode] as the app's language for the storefront's answers. */
    suspend fun saveLanguageCode(languageCode: LanguageCode) {
        dataStore.edit { it[languageCodeKey] = languageCode.name }
    }

    companion object {
        /**
         * Changing this string hides codes that were already saved under the old key.
         */
        val languageCodeKey = stringPreferencesKey("LanguageCodeDao.languageCodeKey")
    }
}
