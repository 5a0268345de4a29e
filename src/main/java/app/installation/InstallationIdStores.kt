/*
 * Exposes, on any Context, a preferences DataStore that the delegate creates once and names
 * mobile-app-installation-id.
 */
package app.installation

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.mobileAppInstallationIdDataStore: DataStore<Preferences> by preferencesDataStore("mobile-app-installation-id")
