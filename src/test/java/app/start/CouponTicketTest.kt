/*
 * Drives the launched app from the account page to the customer's coupons, tickets and QR scan,
 * and checks each screen by the texts it shows and the nav controller's current route. Each test
 * stores its AppDriver in the field so that the @After step closes it even after a failed
 * assertion. The scan test also sets the run.qr system property before launch, and the same @After
 * step clears it so later tests in the process start without it.
 */
package app.start

import androidx.navigation.NavDestination.Companion.hasRoute
import app.navigation.CustomerQRCodeScanPageRoute
import app.navigation.CustomerTicket
import app.navigation.OfflineCoupon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The customer's coupons (used at a store once), pass tickets and the QR promotion scan. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CouponTicketTest {
    /**
     * Null until a test launches the app; assigning it through also lets close() reach a driver
     * that a failing test leaves behind.
     */
    private var app: AppDriver? = null

    @After
    fun close() {
        app?.close()
        System.clearProperty("run.qr")
    }

    @Test
    fun aCouponIsUsedOnceFromItsPage() {
        val app = AppDriver.launch().also { app = it }
        app.logIn().click("Account").waitUntil { app.shows("Coupons") }.tap("Coupons")
        app.waitUntil { app.shows("Autumn 500 yen off") }
        // Covers a used coupon's date, an expired one and a validity range; the message argument
        // of assertEquals names whichever text is missing.
        listOf("Used on 2026/12/05", "Expired", "2026/12/01 - 2027/01/31").forEach { assertEquals(it, true, app.shows(it)) }
        // Waiting for both the route and the Use button keeps the description check from running
        // while the list is still on screen.
        app.tap("10% off in store").waitUntil { app.navController.currentDestination?.hasRoute(OfflineCoupon::class) == true && app.shows("Use") }
        assertEquals(true, app.shows("10% off one purchase at any Garrerex store."))
        // The wait passes only when both hold: a text starting with "Used on " appears and the Use
        // button no longer shows.
        app.tap("Use").waitUntil { app.texts().any { it.startsWith("Used on ") } && !app.shows("Use") }
    }

    @Test
    fun aTicketShowsItsCodeAsAQrCode() {
        val app = AppDriver.launch().also { app = it }
        app.logIn().click("Account").waitUntil { app.shows("Tickets") }.tap("Tickets")
        app.waitUntil { app.shows("Tailoring workshop") }.tap("Winter sale preview pass")
        app.waitUntil { app.navController.currentDestination?.hasRoute(CustomerTicket::class) == true && app.shows("QR code PASS-7F3K-2026") }
        assertEquals(true, app.shows("Show this code at the store."))
    }

    @Test
    fun aPromotionScanGrantsOnceThenIsRefused() {
        // Set before launch; close() clears it after the test.
        System.setProperty("run.qr", "GX-WINTER")
        val app = AppDriver.launch().also { app = it }
        app.logIn().click("Account").waitUntil { app.shows("Scan a QR code") }.tap("Scan a QR code")
        app.waitUntil { app.navController.currentDestination?.hasRoute(CustomerQRCodeScanPageRoute::class) == true && app.shows("Thanks for visiting! 100 points added.") }
        // OK dismisses the grant message, back returns to the account page, and the same scan must
        // now be refused.
        app.tap("OK").back().waitUntil { app.shows("Coupons") }.tap("Scan a QR code")
        app.waitUntil { app.shows("This QR code has already been scanned") }
    }
}
