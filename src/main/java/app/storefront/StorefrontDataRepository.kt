package app.storefront

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Keeps the logged-in customer's storefront access token. */
val Context.customerAccessTokenDataStore: DataStore<Preferences> by preferencesDataStore(name = "customer-access-token")

/**
 * The storefront settings kept on the device: the country and language the storefront queries run
 * in, the app backend client that serves the storefront's session, and the logged-in customer's
 * access token.
 */
class StorefrontDataRepository(
    val countryCodeDao: LocalizationCountryDao,
    val languageCodeDao: LanguageCodeDao,
    val apolloClient: ApolloClient,
    private val tokenStore: DataStore<Preferences>,
    private val cartIdStore: DataStore<Preferences>,
) {
    /** The customer's access token, null while nobody is logged in. */
    val token: Flow<String?> get() = tokenStore.data.map { it[tokenKey] }

    suspend fun saveToken(token: String) {
        tokenStore.edit { it[tokenKey] = token }
    }

    suspend fun clearToken() {
        tokenStore.edit { it.remove(tokenKey) }
    }

    /** The storefront cart's id, null until a cart is created (storefrontCartIdDataStore). */
    val cartId: Flow<String?> get() = cartIdStore.data.map { it[cartIdKey] }

    suspend fun saveCartId(cartId: String) {
        cartIdStore.edit { it[cartIdKey] = cartId }
    }

    suspend fun clearCartId() {
        cartIdStore.edit { it.remove(cartIdKey) }
    }

    private companion object {
        val tokenKey = stringPreferencesKey("customerAccessToken")
        val cartIdKey = stringPreferencesKey("cartId")
    }
}
