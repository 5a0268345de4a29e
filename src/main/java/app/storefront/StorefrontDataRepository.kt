package app.storefront

import com.apollographql.apollo.ApolloClient

/**
 * The storefront settings kept on the device: the country and language the storefront queries run
 * in, and the app backend client that serves the storefront's session.
 */
class StorefrontDataRepository(
    val countryCodeDao: LocalizationCountryDao,
    val languageCodeDao: LanguageCodeDao,
    val apolloClient: ApolloClient,
)
