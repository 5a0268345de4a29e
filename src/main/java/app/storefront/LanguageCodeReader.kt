/*
 * Reads the saved language code once, or null when none is stored.
 */
package app.storefront

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import storefront.schema.LanguageCode

class LanguageCodeReader(private val dao: LanguageCodeDao) {
    /**
     * valueOf throws if the stored name matches no LanguageCode constant.
     */
    suspend fun read() = dao.dataStore.data
        .map { preferences -> preferences[LanguageCodeDao.languageCodeKey]?.let { LanguageCode.valueOf(it) } }
        .first()
}
