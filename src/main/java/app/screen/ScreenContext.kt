package app.screen

import analytics.events.EventTracker
import android.content.Context
import android.util.Log
import androidx.navigation.NavHostController
import app.core.TransportInterceptor
import app.installation.installationId
import app.storefront.LanguageCodeDao
import app.storefront.LocalizationCountryDao
import app.storefront.StorefrontDataRepository
import app.storefront.StorefrontDataReader
import app.storefront.storefrontAccessTokenDataStore
import app.storefront.dataStore
import app.storefront.storefrontCartIdDataStore
import app.storefront.storefrontLocalizationCountryDataStore
import a6.ProductNodeResponse
import app.navigation.Cart
import app.product.raffle.ActionDispatcher
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import com.apollographql.apollo.cache.normalized.ApolloStore
import com.apollographql.apollo.cache.normalized.apolloStore
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.garrerex.android.R
import storefront.schema.LanguageCode

/**
 * What every screen is handed: the app backend's and the storefront's GraphQL clients, each with
 * its normalized cache, the storefront state kept on the device (all of them the application's,
 * see [ApplicationClients]), and the navigation of the activity (the app's NavHost controller;
 * without one, a controller of its own with no graph, for code that only needs the clients).
 */
class ScreenContext(context: Context, val navController: NavHostController = NavHostController(context)) {
    private val application = ApplicationClients.of(context)

    /** The app backend (app config, pages, announcements, points, raffles, stores, settings). */
    val client: ApolloClient = application.client
    val apiClient: ApolloClient get() = client
    val backendClient: ApolloClient get() = client
    /** The navigation, as the log-in screen names it. */
    val router: NavHostController get() = navController
    val appClient: ApolloClient get() = client

    /** The shop's storefront API (catalogue, cart, checkout, customer accounts). */
    val storefrontClient: ApolloClient = application.storefrontClient
    val apolloClient: ApolloClient get() = storefrontClient

    val storefrontDataRepository: StorefrontDataRepository get() = application.storefrontDataRepository

    /** The app's analytics events (analytics/events/EventTracker). */
    val tracker: EventTracker get() = application.tracker

    /** The two clients' normalized caches: the backend's and the storefront's. */
    val primaryCache: ApolloStore get() = client.apolloStore
    val secondaryCache: ApolloStore get() = storefrontClient.apolloStore
}

/**
 * What the screens share that depends only on the application: the two clients (each with its
 * OkHttp stack and its normalized cache) and the storefront state kept on the device. They are built
 * once per application, not per activity, so an activity recreated by a rotation, a locale or
 * dark mode change keeps the caches: the app config and the pages come back from them.
 */
private class ApplicationClients(context: Context) {
    val client: ApolloClient = buildClient(context.getString(R.string.backend_graphql_url)) { addHttpInterceptor(CustomerTokenHeader(context)) }
    val storefrontClient: ApolloClient = buildClient(context.getString(R.string.storefront_graphql_url)) {}

    val tracker = EventTracker(context)

    /** Built on first use: it opens the DataStores. */
    val storefrontDataRepository by lazy {
        StorefrontDataRepository(
            countryCodeDao = LocalizationCountryDao(context.storefrontLocalizationCountryDataStore),
            languageCodeDao = LanguageCodeDao(context.dataStore, LanguageCode.JA),
            apolloClient = storefrontClient,
            dataStore = context.storefrontAccessTokenDataStore,
            cartIdStore = context.storefrontCartIdDataStore,
        )
    }

    private fun buildClient(serverUrl: String, configure: ApolloClient.Builder.() -> Unit): ApolloClient = ApolloClient.Builder()
        .serverUrl(serverUrl)
        .normalizedCache(MemoryCacheFactory())
        .addInterceptor(TransportInterceptor { message -> Log.w("GraphQL", message) })
        .apply(configure)
        .build()

    /**
     * Tells the app backend who is logged in: the customer's storefront access token goes with each
     * request in the [HEADER] header (none while logged out); the backend answers for that customer.
     * The installation's id goes in [INSTALLATION_HEADER] (the device its push token belongs to).
     */
    private inner class CustomerTokenHeader(private val context: Context) : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            val headers = request.newBuilder().addHeader(INSTALLATION_HEADER, context.installationId())
            StorefrontDataReader(storefrontDataRepository).read()?.let { token -> headers.addHeader(HEADER, token) }
            return chain.proceed(headers.build())
        }
    }

    companion object {
        /** The header that carries the customer's access token to the app backend. */
        const val HEADER = "X-Customer-Access-Token"

        /** The header that carries the installation's id to the app backend. */
        const val INSTALLATION_HEADER = "X-Mobile-App-Installation-Id"

        /** The application and its clients: one per process (Robolectric makes a new application for each test). */
        private var current: Pair<Context, ApplicationClients>? = null

        /** The clients of [context]'s application, built on the application's first call. */
        @Synchronized
        fun of(context: Context): ApplicationClients {
            val app = context.applicationContext ?: context
            current?.let { (owner, clients) -> if (owner === app) return clients }
            return ApplicationClients(app).also { current = app to it }
        }
    }
}

/*
 * The members that screens written with ScreenContext as their context (`context(screenContext:
 * ScreenContext)`) use without naming it: the backend client, the cart and a product's page.
 */

context(ctx: ScreenContext)
val client: ApolloClient get() = ctx.client

context(ctx: ScreenContext)
val apiClient: ApolloClient get() = ctx.apiClient

/** Opens the cart, with its back button. */
context(ctx: ScreenContext)
fun openCart(context: Context) {
    ctx.navController.navigate(Cart(true))
}

/** Opens a storefront product's page (ActionDispatcher's product tap). */
context(ctx: ScreenContext)
fun openProduct(product: ProductNodeResponse) {
    ActionDispatcher(21, ctx, product)()
}
