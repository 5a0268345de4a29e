/*
 * Declares a preferences data store named "storefront-cart-id". The empty migrations list brings
 * over no earlier data.
 */
package app.storefront

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.storefrontCartIdDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "storefront-cart-id",
    produceMigrations = { emptyList() },
)
