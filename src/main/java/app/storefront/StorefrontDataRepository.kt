package app.storefront

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The logged-in customer's session with the shop's storefront: [shop] is the access token the
 * storefront gave the customer, in force until [expiresAt] (ISO 8601).
 */
data class StorefrontSession(val shop: String, val expiresAt: String)

/**
 * The storefront settings kept on the device: the country and language the storefront queries run
 * in, the storefront client that renews the customer's session, and the logged-in customer's
 * session ([dataStore]: storefrontAccessTokenDataStore, the token under [dataKey]).
 */
class StorefrontDataRepository(
    val countryCodeDao: LocalizationCountryDao,
    val languageCodeDao: LanguageCodeDao,
    val apolloClient: ApolloClient,
    val dataStore: DataStore<Preferences>,
    private val cartIdStore: DataStore<Preferences>,
) {
    /** The customer's access token, null while nobody is logged in. */
    val token: Flow<String?> get() = dataStore.data.map { it[dataKey] }

    suspend fun saveToken(token: String, expiresAt: String) {
        dataStore.edit {
            it[dataKey] = token
            it[expiresAtKey] = expiresAt
        }
    }

    suspend fun clearToken() {
        dataStore.edit { it.remove(dataKey) }
    }

    /** The stored session, null while nobody is logged in (and until the store has been read). */
    @Composable
    fun session(): StorefrontSession? = remember(this) {
        dataStore.data.map { stored -> stored[dataKey]?.let { StorefrontSession(it, stored[expiresAtKey].orEmpty()) } }
    }.collectAsState(null).value

    suspend fun saveSession(session: StorefrontSession) = saveToken(session.shop, session.expiresAt)

    /** The storefront cart's id, null until a cart is created (storefrontCartIdDataStore). */
    val cartId: Flow<String?> get() = cartIdStore.data.map { it[cartIdKey] }

    suspend fun saveCartId(cartId: String) {
        cartIdStore.edit { it[cartIdKey] = cartId }
    }

    suspend fun clearCartId() {
        cartIdStore.edit { it.remove(cartIdKey) }
    }

    companion object {
        val dataKey = stringPreferencesKey("customerAccessToken")
        private val expiresAtKey = stringPreferencesKey("expiresAt")
        private val cartIdKey = stringPreferencesKey("cartId")
    }
}
