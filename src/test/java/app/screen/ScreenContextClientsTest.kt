package app.screen

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import org.robolectric.RuntimeEnvironment
import app.apollo.ErrorState
import app.apollo.MutationFetchLambda
import app.core.TransportInterceptor
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.exception.ApolloNetworkException
import app.apollo.SuccessState
import app.coupon.CouponId
import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreData
import app.garrerex.AddShopifyCustomerFavoriteOfflineStoreMutation
import app.garrerex.DesignPageQuery
import app.garrerex.GarrerexOfflineStorePageQuery
import app.garrerex.GarrerexAppQuery
import app.membercard.rememberResponse
import app.product.Id
import app.start.AppDriver
import com.garrerex.android.R
import app.state.FetchState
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import shopify.schema.AddShopifyCustomerFavoriteOfflineStoreInput
import storefront.CollectionProductsQuery
import stubs.server.StandInServer

/** The app's own two clients, built by ScreenContext from the endpoint settings, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreenContextClientsTest {
    private val screen = ScreenContext(RuntimeEnvironment.getApplication())

    @Test
    fun backendAndStorefrontQueriesComeBackAsModels() = runBlocking {
        val app = screen.client.query(GarrerexAppQuery()).execute().dataOrThrow()
        val tabs = app.viewer.application.mobileApp.footerTabs.nodes
        assertEquals("Home", tabs.first().titleEnglish)
        assertEquals(9, tabs.size)

        val query = CollectionProductsQuery(Id("gid://shopify/Collection/1"), 2)
        val collection = screen.storefrontClient.query(query).execute().dataOrThrow().collection!!
        assertEquals("New Arrivals", collection.title)
        assertEquals(listOf("Cotton Crew T-Shirt", "Linen Summer Shirt"), collection.products.nodes.map { it.title })
    }

    @Test
    fun aMutationChangesWhatALaterQueryReturns() = runBlocking {
        val page = GarrerexOfflineStorePageQuery(CouponId("OfflineStore:1"))
        suspend fun isFavorite() = screen.client.query(page).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            .dataOrThrow().node.onShopifyOfflineStore!!.isFavorite
        assertFalse(isFavorite())
        screen.client.mutation(AddShopifyCustomerFavoriteOfflineStoreMutation(AddShopifyCustomerFavoriteOfflineStoreInput("OfflineStore:1")))
            .execute().dataOrThrow()
        assertTrue(isFavorite())
    }

    @Test
    fun aGraphQLErrorReachesTheErrorState() {
        val states = mutableListOf<FetchState>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setContent { states += rememberResponse(screen.client, DesignPageQuery(CouponId("DesignPage:none"))) }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (states.lastOrNull() !is ErrorState && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val error = states.last() as ErrorState
        assertTrue(error.error.message!!, error.error.message!!.contains("DesignPage:none"))
        assertTrue(states.none { it is SuccessState })
    }

    @Test
    fun theErrorLogInterceptorLogsAFailedRequestOnly() = runBlocking {
        val logged = mutableListOf<String>()
        fun client(url: String) = ApolloClient.Builder().serverUrl(url).addInterceptor(TransportInterceptor { logged += it }).build()
        client(RuntimeEnvironment.getApplication().getString(R.string.backend_graphql_url)).query(GarrerexAppQuery()).execute().dataOrThrow()
        assertTrue(logged.isEmpty())
        val failed = client("http://127.0.0.1:9/graphql").query(GarrerexAppQuery()).execute()
        assertTrue(failed.exception is ApolloNetworkException)
        assertEquals(listOf(failed.exception!!.message), logged)
    }

    @Test
    fun aMutationFetchGivesItsDataAfterRefetchingOrItsException() = runBlocking {
        val add = AddShopifyCustomerFavoriteOfflineStoreMutation(AddShopifyCustomerFavoriteOfflineStoreInput("OfflineStore:2"))
        val page = GarrerexOfflineStorePageQuery(CouponId("OfflineStore:2"))
        assertTrue(MutationFetchLambda(screen.client, add, {}, page)().getOrThrow() is AddShopifyCustomerFavoriteOfflineStoreData)
        // The refetch went to the network and left the page in the cache.
        assertTrue(screen.client.query(page).fetchPolicy(FetchPolicy.CacheOnly).execute().data != null)
        val down = ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build()
        assertTrue(MutationFetchLambda(down, add, {}, page)().exceptionOrNull() is ApolloNetworkException)
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() { server = AppDriver.startServer() }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }
}
