/*
 * Reads the saved country once, or null when none is stored.
 */
package app.storefront

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import storefront.schema.Country

class CountryCodeReader(private val dao: LocalizationCountryDao) {
    /**
     * valueOf throws if the stored name matches no Country constant.
     */
    suspend fun read() = dao.dataStore.data
        .map { preferences -> preferences[LocalizationCountryDao.countryCodeKey]?.let { Country.valueOf(it) } }
        .first()
}
