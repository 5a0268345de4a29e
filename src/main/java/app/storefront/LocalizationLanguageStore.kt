/*
 * Declares a preferences data store on Context, backed by a file with the given name.
 */
package app.storefront

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "storefront-localization-language",
)
