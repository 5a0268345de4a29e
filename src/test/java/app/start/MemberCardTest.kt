package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.CollectionGroup
import app.navigation.CustomerProgramRoute
import app.screen.ScreenContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The member card and customer program (with CollectionGroup, which the program's screens file draws). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MemberCardTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun theAccountsRankOpensTheMemberCardAndTheProgramsProgress() {
        val app = AppDriver.launch().also { app = it }
        app.logIn().click("Account").waitUntil { app.shows("Rank: Silver") }.tap("Rank: Silver")
        // The card: name, code with its barcode, rank and points (each from its own query).
        val card = listOf("Hanako Yamada", "GX00012345", "Barcode GX00012345", "1200 pt")
        app.waitUntil { app.shows("Current: 900 points") && card.all(app::shows) }
        assertEquals(true, app.navController.currentDestination?.hasRoute(CustomerProgramRoute::class))
        // The progress: pending beyond the earned points, what the next rank needs, and its period.
        listOf("Pending: 219 points", "To the next rank: 1100 points", "The points you have earned since 2026/04/01.", "Earn the points shown above by 2027/03/31 to reach Gold.")
            .forEach { assertEquals(it, true, app.shows(it)) }
    }

    @Test
    fun aGuestIsAskedToLogIn() {
        val app = AppDriver.launch().also { app = it }
        runBlocking { ScreenContext(app.activity).storefrontDataRepository.clearToken() }
        app.waitUntil { "New" in app.texts() }.navController.navigate(CustomerProgramRoute.INSTANCE)
        app.waitUntil { app.shows("Log in to see your member card.") }
    }

    @Test
    fun aSearchGroupOpensItsCollections() {
        val app = AppDriver.launch().also { app = it }
        app.click("Search").waitUntil { app.shows("Seasonal") }.tap("Seasonal")
        app.waitUntil { app.navController.currentDestination?.hasRoute(CollectionGroup::class) == true && app.shows("This Season") }
        assertEquals(true, app.shows("Autumn and Winter"))
    }
}
