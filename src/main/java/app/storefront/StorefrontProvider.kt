/*
 * Renews the storefront from Compose whenever an enabled session exists. It builds the request
 * from the stored shop, country and language, then wires success and failure into handlers that
 * save or clear the repository.
 */
package app.storefront

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.common.isEnabled
import app.membercard.ComposeHelpers
import app.screen.ScreenContext
import storefront.api.RenewStorefrontOperation

val Context.storefrontAccessTokenDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "storefront-data",
    produceMigrations = { emptyList() },
)

/**
 * Needs a ScreenContext in scope wherever it is called.
 */
context(screenContext: ScreenContext)
@Composable
fun StorefrontDataRepository.provideStorefront() {
    // Returning early skips the request entirely. A later recomposition with an enabled session
    // runs it.
    val session = session()
    if (session == null) return
    if (!session.isEnabled()) return
    val countryCode = countryCodeDao.getCountryCode()
    val languageCode = languageCodeDao.getLanguageCode()
    // A change of country or language recomposes this function with new variables.
    val variables = RenewStorefrontOperation(
        shop = session.shop,
        countryCode = countryCode,
        languageCode = languageCode,
    )
    ComposeHelpers.rememberFlowState(
        apolloClient = apolloClient,
        variables = variables,
        onCompletion = remember { {} },
        onData = remember(this) {
            StorefrontCallbackHandler(repository = this, kind = 0)
        },
        onException = remember(this) {
            StorefrontCallbackHandler(repository = this, kind = 1)
        },
        onNext = remember { NoOpResultHandler },
        onLoading = null,
    ).let { state ->
        LaunchedEffect(session) {
            // Restarts whenever session changes, executing the request and waiting for its job.
            StorefrontStateCollector(state).collect()
        }
    }
}
