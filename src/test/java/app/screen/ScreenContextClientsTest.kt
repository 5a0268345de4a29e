/*
 * Runs the app's clients from ScreenContext against a local server that AppDriver starts once
 * before the class and stops after it, so all tests share that server's state. It checks that a
 * backend query and a storefront query both return models built from the seeded data, and that
 * TransportInterceptor reports only failed requests. It also checks that MutationFetchLambda runs
 * a mutation so that the cached page then shows the change, and returns failures as the Result's
 * exception.
 */
package app.screen

import org.robolectric.RuntimeEnvironment
import app.apollo.MutationFetchLambda
import app.core.TransportInterceptor
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import app.coupon.CouponId
import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreData
import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreMutation
import app.garrerex.GarrerexOfflineStorePageQuery
import app.garrerex.GarrerexAppQuery
import app.product.Id
import app.start.AppDriver
import com.garrerex.android.R
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shopify.schema.AddShopifyCustomerFavoriteOfflineStoreInput
import storefront.CollectionProductsQuery
import stubs.server.StandInServer

/** The app's own two clients, built by ScreenContext from the endpoint settings, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreenContextClientsTest {
    /**
     * Built from the Robolectric application, so the endpoint settings come from its resources.
     */
    private val screen = ScreenContext(RuntimeEnvironment.getApplication())

    @Test
    fun backendAndStorefrontQueriesComeBackAsModels() = runBlocking {
        val app = screen.client.query(GarrerexAppQuery()).execute().dataOrThrow()
        val tabs = app.viewer.application.mobileApp.footerTabs.nodes
        assertEquals("Home", tabs.first().titleEnglish)
        // The tab count is compared with AppDriver.SEED_TABS, so it follows the seed instead of a
        // fixed number.
        assertEquals(AppDriver.SEED_TABS.size, tabs.size)

        // The second argument, 2, matches the two product titles expected below.
        val query = CollectionProductsQuery(Id("gid://shopify/Collection/1"), 2)
        val collection = screen.storefrontClient.query(query).execute().dataOrThrow().collection!!
        assertEquals("New Arrivals", collection.title)
        assertEquals(listOf("Cotton Crew T-Shirt", "Linen Summer Shirt"), collection.products.nodes.map { it.title })
    }

    @Test
    fun theErrorLogInterceptorLogsAFailedRequestOnly() = runBlocking {
        val logged = mutableListOf<String>()
        // Each client built here gets its own interceptor, whose callback appends to logged.
        fun client(url: String) = ApolloClient.Builder().serverUrl(url).addInterceptor(TransportInterceptor { logged += it }).build()
        // A successful request to the configured backend URL leaves the log empty.
        client(RuntimeEnvironment.getApplication().getString(R.string.backend_graphql_url)).query(GarrerexAppQuery()).execute().dataOrThrow()
        assertTrue(logged.isEmpty())
        // The request cannot connect here; execute() returns the failure in exception rather than
        // throwing, and the interceptor logs exactly that exception's message once.
        val failed = client("http://127.0.0.1:9/graphql").query(GarrerexAppQuery()).execute()
        assertTrue(failed.exception is ApolloNetworkException)
        assertEquals(listOf(failed.exception!!.message), logged)
    }

    @Test
    fun aMutationFetchChangesWhatItsRefetchedQueryReturnsOrGivesItsException() = runBlocking {
        val add = AddShopifyCustomerFavoriteOfflineStoreMutation(AddShopifyCustomerFavoriteOfflineStoreInput("OfflineStore:1"))
        val page = GarrerexOfflineStorePageQuery(CouponId("OfflineStore:1"))
        // The store must not be a favourite yet, so this test depends on the server's starting
        // state.
        assertFalse(screen.client.query(page).execute().dataOrThrow().node.onShopifyOfflineStore!!.isFavorite)
        // MutationFetchLambda is invoked as a function and returns a Result holding the mutation's
        // data.
        assertTrue(MutationFetchLambda(screen.client, add, {}, page)().getOrThrow() is AddShopifyCustomerFavoriteOfflineStoreData)
        // Afterwards the cached page shows the store as a favourite.
        assertTrue(screen.client.query(page).fetchPolicy(FetchPolicy.CacheOnly).execute().dataOrThrow().node.onShopifyOfflineStore!!.isFavorite)
        // A bare client aimed at an address where requests fail.
        val down = ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build()
        // The failure comes back inside the Result as ApolloNetworkException instead of being
        // thrown.
        assertTrue(MutationFetchLambda(down, add, {}, page)().exceptionOrNull() is ApolloNetworkException)
    }

    companion object {
        /**
         * Set in startServer before any test runs.
         */
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        /**
         * Stops the shared server after every test in the class has run.
         */
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
}
