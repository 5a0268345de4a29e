/*
 * Walks a logged-in customer through the raffle screens on the server's seeded data: entering an
 * open raffle, asking to hear when an upcoming one opens, and opening each kind of result page.
 * Each step either navigates a route directly or taps visible text, then waits for the expected
 * route or text before going on.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.coupon.CouponId
import app.navigation.Product
import app.navigation.ProductRaffleEntry
import app.navigation.ProductRaffleEntryDone
import app.navigation.ShopifyProductRaffleLose
import app.navigation.ShopifyProductRaffleOfflinePaymentWin
import app.navigation.ShopifyProductRaffleWait
import app.navigation.ShopifyProductRaffleWin
import app.product.Id
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A product's raffle, its entry steps and the customer's results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RaffleTest {
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun anOpenRafflesEntryStepsSendTheEntryOnce() {
        val app = AppDriver.launch().also { app = it }
        // Product 16's raffle is open, as the entry countdown shows.
        app.logIn().navController.navigate(Product(Id("gid://shopify/Product/16")))
        app.waitUntil { app.shows("Entries close in") && app.shows("days") }.tap("Enter the raffle")
        // The entry flow first asks for a variant; M is chosen before the confirmation step.
        app.waitUntil { app.shows("Choose the variant to enter with") && app.shows("M") }.tap("M").tap("Continue")
        app.waitUntil { app.shows("Variant: M") }.tap("Send entry")
        // The done route, whose text names the product, is reached only after sending.
        app.waitUntil { app.navController.currentDestination?.hasRoute(ProductRaffleEntryDone::class) == true && app.shows("Your entry for Down Parka has been sent. We will tell you the result.") }
        // The server holds the entry: the raffle page asks it again and shows the customer entered.
        app.tap("Back to the product").waitUntil { app.shows("You have entered") }
        // Opening the entry route again and sending must be refused with the already-entered
        // message, which checks the entry counts once.
        app.navController.navigate(ProductRaffleEntry("gid://shopify/Product/16"))
        app.waitUntil { app.shows("Send entry") }.tap("Send entry").waitUntil { app.shows("You have already entered this raffle") }
    }

    @Test
    fun anUpcomingRaffleRegistersTheOpeningPush() {
        val app = AppDriver.launch().also { app = it }
        // Product 11's raffle has not opened yet, so its page offers the opening push instead of
        // an entry.
        app.logIn().navController.navigate(Product(Id("gid://shopify/Product/11")))
        app.waitUntil { app.shows("Entries open in") }.tap("Tell me when entries open")
        app.waitUntil { app.shows("We will tell you when entries open") }
    }

    @Test
    fun eachResultPageShowsItsSeededResult() {
        val app = AppDriver.launch().also { app = it }
        // The News tab lists the seeded win, and tapping it opens the win page.
        app.logIn().click("News").waitUntil { app.shows("You won the Rain Parka raffle") }.tap("You won the Rain Parka raffle")
        app.waitUntil { app.navController.currentDestination?.hasRoute(ShopifyProductRaffleWin::class) == true && app.shows("Congratulations, you won Rain Parka (S).") }
        assertEquals(true, app.shows("Checkout"))
        // The other result pages are reached by route through result ids 2, 3 and 4, each seeded
        // with a different product.
        app.navController.navigate(ShopifyProductRaffleOfflinePaymentWin(CouponId("RaffleResult:2")))
        // The Pick up tap must turn into the Picked up state.
        app.waitUntil { app.shows("Congratulations, you won Leather Belt (S).") }.tap("Pick up").waitUntil { app.shows("Picked up") }
        app.navController.navigate(ShopifyProductRaffleLose(CouponId("RaffleResult:3")))
        app.waitUntil { app.shows("Sorry, you were not chosen for Denim Straight Jeans (S).") }
        app.navController.navigate(ShopifyProductRaffleWait(CouponId("RaffleResult:4")))
        app.waitUntil { app.shows("The draw for Canvas Tote Bag (S) is not over yet. We will tell you the result.") }
    }
}
