/*
 * Saves the chosen country as its enum name and exposes it to Compose with a fixed fallback.
 * CountryCodeReader reads the same companion key outside composition.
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
import storefront.schema.Country

class LocalizationCountryDao(
    val dataStore: DataStore<Preferences>
) {
    suspend fun saveCountryCode(countryCode: Country) {
        dataStore.edit {
            // Only the name is stored, so renaming a Country constant makes older saved values
            // fail in valueOf.
            it[countryCodeKey] = countryCode.name
        }
    }

    @Composable
    fun getCountryCode(): Country {
        // Starts as null until the first snapshot, then recomposes with the stored value.
        val countryCode by dataStore.data
            .map { preferences -> preferences[countryCodeKey]?.let { Country.valueOf(it) } }
            .collectAsState(initial = null)

        // With no saved entry, or before the first emission, the result is Country.JP.
        return countryCode ?: Country.JP
    }

    companion object {
        /**
         * Saved entries are found by this exact string, so editing it loses them.
         */
        val countryCodeKey =
            stringPreferencesKey("SharedPreferencesLocalizationCountryDao.countryCodeKey")
    }
}
