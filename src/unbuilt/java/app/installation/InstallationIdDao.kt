package app.installation

import Y6.y6_2
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

internal class InstallationIdDao(
    val dataStore: DataStore<Preferences>,
) {
    companion object {
        /**
         * If this name changes, ids stored under the old key are no longer found.
         */
        val idKey = y6_2.b("MobileAppInstallationIdDao.idKey")
    }
}
