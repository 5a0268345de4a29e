package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.CustomerProfileRoute
import app.navigation.ShopifyCustomerOrdersKey
import app.screen.ScreenContext
import app.storefront3.CustomerDetailsOperation
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The logged-in customer's account page (points, rank, menu), the profile and the order history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    /** Starts the app, logs [email] in through the Account tab and opens the Account tab again. */
    private fun loggedIn(email: String): AppDriver {
        val app = AppDriver.launch().also { app = it }
        app.logIn(email)
        return app.click("Account")
    }

    @Test
    fun theMenuOpensTheOrderHistoryNewestFirst() {
        val app = loggedIn("hanako@example.com")
        // The backend answers for the customer whose token the app sends: the seed's points and rank.
        app.waitUntil { app.shows("Hanako Yamada") && app.shows("1200 pt") && app.shows("Rank: Silver") }.tap("Order history")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ShopifyCustomerOrdersKey::class) == true }
        app.waitUntil { app.shows("#1001") }
        val texts = app.texts()
        assertEquals(listOf("#1002", "#1001"), texts.mapNotNull { t -> Regex("#\\d+").find(t)?.value })
    }

    @Test
    fun aCustomerWithoutOrdersSeesTheNotFoundText() {
        val app = loggedIn("jiro@example.com")
        // A customer the backend has not seen yet starts with no points.
        app.waitUntil { app.shows("Jiro Sato") && app.shows("0 pt") }.tap("Order history")
        app.waitUntil { app.shows("You have no orders yet") }
    }

    @Test
    fun anEmptyNameIsRefusedAndAProfileAndEmailChangeIsHeldByTheServer() {
        val app = loggedIn("hanako@example.com")
        app.waitUntil { app.shows("Profile") }.tap("Profile")
        // The form shows once the customer's details have come, the saved gender chosen.
        app.waitUntil { app.navController.currentDestination?.hasRoute(CustomerProfileRoute::class) == true && app.shows("Woman") }
        app.type("Last name", "").tap("Save").waitUntil { app.shows("Enter your last name") }
        app.type("Last name", "Tana").typeAtCursor("Last name", "ka").type("Email", "hanako.tanaka@example.com").tap("Man").tap("Save")
        // Back on the Account page, the name is the saved one.
        app.waitUntil { app.navController.currentDestination?.hasRoute(CustomerProfileRoute::class) == false && app.shows("Hanako Tanaka") }
        val context = ScreenContext(app.activity)
        val token = runBlocking { context.storefrontDataRepository.token.first() }!!
        val details = runBlocking { context.storefrontClient.query(CustomerDetailsOperation(token)).fetchPolicy(FetchPolicy.NetworkOnly).execute() }.data!!
        assertEquals("Tanaka", details.customer!!["lastName"])
        assertEquals("hanako.tanaka@example.com", details.customer!!["email"])
        assertEquals("MAN", details.metafield("gender"))
        assertEquals("1990-05-20", details.metafield("birthDate"))
    }

    @Test
    fun anAddressDeletedAndOneAddedChangeTheBook() {
        val app = loggedIn("hanako@example.com")
        app.waitUntil { app.shows("Addresses") }.tap("Addresses")
        app.waitUntil { app.shows("1-2-3 Jingumae") && app.shows("4-5-6 Umeda") }
        // The default address goes; the other one becomes the default.
        app.tap("Delete").waitUntil { !app.shows("1-2-3 Jingumae") && app.shows("Default address") }
        app.tap("Add an address").waitUntil { app.shows("Street address") }.tap("Save")
        app.waitUntil { app.shows("Last name can't be blank") }
        app.type("Last name", "Yamada").type("Postal code", "060-0001").type("City", "Sapporo").type("Street address", "7-8 Kita").tap("Save")
        app.waitUntil { app.shows("7-8 Kita") && app.shows("4-5-6 Umeda") }
    }
}
