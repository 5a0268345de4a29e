/*
 * Declares a preferences data store named "storefront-localization-country". The empty migrations
 * list means no earlier data is brought over.
 */
package app.storefront

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.storefrontLocalizationCountryDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "storefront-localization-country",
    produceMigrations = { emptyList() },
)
