/*
 * Pairs a preferences DataStore with the one string key that InstallationIdLoader reads from it.
 */
package app.installation

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

internal class InstallationIdDao(
    val dataStore: DataStore<Preferences>,
) {
    companion object {
        val idKey = stringPreferencesKey("MobileAppInstallationIdDao.idKey")
    }
}
