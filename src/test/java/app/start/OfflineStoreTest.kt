/*
 * Follows the store finder from the account page through a brand and an area to one store, checks
 * that store's details, and toggles its favourite button. Each toggle is confirmed at the backend
 * through isFavorite, which queries the store page with NetworkOnly so the answer comes from the
 * server and not from the cache the screen filled. A second test opens an unknown store id
 * directly and expects the backend's error text on screen.
 */
package app.start

import app.coupon.CouponId
import app.garrerex.GarrerexOfflineStorePageQuery
import app.garrerex.NodeData
import app.navigation.OfflineStore
import app.screen.ScreenContext
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The store finder from the account page to a store, and its favourite button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfflineStoreTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /** The backend's favourite flag of store [id] (NetworkOnly). */
    private fun AppDriver.isFavorite(id: String): Boolean = runBlocking {
        (ScreenContext(activity).client.query(GarrerexOfflineStorePageQuery(CouponId(id))).fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow() as NodeData)
            .node.onShopifyOfflineStore!!.isFavorite
    }

    @Test
    fun brandAreaAndStoreLeadToTheStoreWhoseFavouriteButtonChangesTheServer() {
        val app = AppDriver.launch().also { app = it }
        app.logIn().click("Account").waitUntil { app.shows("Find a store") }.tap("Find a store")
        app.waitUntil { app.shows("North Loom") }.tap("North Loom")
        // North Loom has stores in both areas; Garrerex Umeda (Osaka) is not North Loom's.
        app.waitUntil { app.shows("Osaka") }.tap("Osaka").waitUntil { app.shows("North Loom Namba") }
        // The brand filter applies: a store of another brand in the same area must not be listed.
        assertEquals(false, app.shows("Garrerex Umeda"))
        app.tap("North Loom Namba").waitUntil { app.shows("3-3 Namba, Osaka") }
        // The message argument names any detail text that is missing.
        listOf("Postcode 542-0076", "Open 11:00 to 20:00", "Call 06-0000-0003", "Map", "North Loom").forEach { assertEquals(it, true, app.shows(it)) }
        app.tap("Add to favourite stores").waitUntil { app.shows("Remove from favourite stores") }
        // The label flip alone does not show that the backend was written, so the backend is
        // queried directly.
        assertEquals(true, app.isFavorite("OfflineStore:3"))
        app.tap("Remove from favourite stores").waitUntil { app.shows("Add to favourite stores") }
        assertEquals(false, app.isFavorite("OfflineStore:3"))
    }

    @Test
    fun aStoreTheBackendDoesNotKnowShowsTheError() {
        val app = AppDriver.launch().also { app = it }
        // Opens the store route by id, bypassing the finder, once home has drawn.
        app.waitUntil { "New" in app.texts() }.navController.navigate(OfflineStore("OfflineStore:99"))
        app.waitUntil { app.texts().any { "No node with id OfflineStore:99" in it } }
    }
}
