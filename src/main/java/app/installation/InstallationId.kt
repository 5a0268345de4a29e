package app.installation

import android.content.Context
import androidx.datastore.preferences.core.edit
import java.util.UUID

/** This installation's id: the one kept in mobileAppInstallationIdDataStore, made and kept there on the first call. */
suspend fun Context.installationId(): String {
    val dao = InstallationIdDao(mobileAppInstallationIdDataStore)
    InstallationIdLoader(dao).load()?.let { return it as String }
    dao.dataStore.edit { if (InstallationIdDao.idKey !in it) it[InstallationIdDao.idKey] = UUID.randomUUID().toString() }
    return InstallationIdLoader(dao).load() as String
}
