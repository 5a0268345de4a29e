/*
 * Drives the launched app through AppDriver in a single test. It logs in, waits for the unread
 * count, opens the News tab, checks the list's order, follows one announcement to its text page
 * and another to a product, then marks all read. It confirms the result with a network query of
 * the backend's unread count.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.toRoute
import app.garrerex.GarrerexAnnouncementPageQuery
import app.navigation.AnnouncementText
import app.navigation.Announcements
import app.navigation.Product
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

/** The News tab's announcements, their targets, the unread badge and mark all read. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AnnouncementsTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun theNewsTabListsTheAnnouncementsOpensTheirTargetsAndMarkAllReadClearsTheBadge() {
        val app = AppDriver.launch().also { app = it }
        // Built on the launched activity, it gives the test the GraphQL client used for the check
        // at the end.
        val context = ScreenContext(app.activity)
        app.logIn()
        app.waitUntil { app.shows("3 unread") }
        app.click("News").waitUntil { app.navController.currentDestination?.hasRoute(Announcements::class) == true && app.shows("Winter opening hours") }
        // Newest first, as the backend answers.
        val titles = listOf("Winter opening hours", "Cotton Crew T-Shirt is back", "Year-end sale", "You won the Rain Parka raffle")
        // Each screen text maps to the first title it starts with, so a card whose text goes on
        // after its title still counts, and texts matching no title drop out; a card reading
        // "Year-end sale …" yields "Year-end sale".
        assertEquals(titles, app.texts().mapNotNull { text -> titles.firstOrNull { text.startsWith(it) } })
        app.tap("Winter opening hours").waitUntil { app.shows("Our stores close at 7 pm from December 20 to January 5.") }
        // Reading the top back stack entry's route shows the title travelled as the text page's
        // route argument, not just onto the screen.
        assertEquals("Winter opening hours", app.navController.currentBackStackEntry!!.toRoute<AnnouncementText>().title)
        app.back().waitUntil { app.shows("Cotton Crew T-Shirt is back") }.tap("Cotton Crew T-Shirt is back")
        app.waitUntil { app.navController.currentDestination?.hasRoute(Product::class) == true }
        assertEquals("gid://shopify/Product/1", app.navController.currentBackStackEntry!!.toRoute<Product>().productShopifyApiId.value)
        app.back().waitUntil { app.shows("Mark all as read") }.tap("Mark all as read")
        app.waitUntil { !app.shows("3 unread") }
        // NetworkOnly skips the normalized cache, so the count is the server's after mark all
        // read; dataOrThrow fails the test on GraphQL errors or missing data.
        val unread = runBlocking {
            context.client.query(GarrerexAnnouncementPageQuery(true)).fetchPolicy(FetchPolicy.NetworkOnly).execute().dataOrThrow()
                .viewer.application.mobileApp.customer!!.announcementUnreadCount
        }
        assertEquals(0, unread)
    }
}
