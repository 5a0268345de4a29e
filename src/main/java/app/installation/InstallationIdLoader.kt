/*
 * Reads the store's first snapshot once and returns the string under the shared key, or null if
 * unset.
 */
package app.installation

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class InstallationIdLoader(
    private val installationIdDao: InstallationIdDao,
) {
    suspend fun load(): Any? {
        val key = InstallationIdDao.idKey
        val storedInstallationId = installationIdDao.dataStore.data.map { it[key] }.first()
        return storedInstallationId
    }
}
