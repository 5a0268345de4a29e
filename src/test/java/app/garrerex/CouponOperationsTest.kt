/*
 * Parses hand-written responses for the offline coupons query and the QR promotion scan. For each
 * it checks the variables JSON and the parsed data, including the null cases: no customer when
 * getCouponsFlag is false, and a null scan result when the server answers null.
 */
package app.garrerex

import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import shopify.schema.MobileAppQRCodePromotionScanInput

/** The offline coupons page and the QR promotion scan. */
class CouponOperationsTest {
  @Test
  fun offlineCouponsReadTheTickets() {
    val coupons = OfflineCouponsQuery(getCouponsFlag = true)
    assertEquals("""{"getCouponsFlag":true}""", coupons.variablesJson())
    // usedAt is null, and both dates arrive as ISO-8601 strings that are parsed into Instants.
    val tickets = coupons.parsesAndCaches("""{"data":{"viewer":{"id":"User:1","application":{"id":"Application:1","mobileApp":{"id":"MobileApp:1",
      "customer":{"id":"Customer:1","couponTickets":{"nodes":[{"__typename":"ShopifyMobileAppCouponTicket","id":"CouponTicket:1","usedAt":null,
      "title":"10% off","description":"At any store","isAvailable":true,"image":{"id":"ImageResource:5","url":"https://shop.example/coupon.png"},
      "isExpired":false,"availableAt":"2026-01-01T00:00:00Z","expiresAt":"2026-06-30T15:00:00Z"}]}}}}}}}""")
      .viewer.application.mobileApp.customer!!.couponTickets.nodes
    assertEquals("10% off", tickets.single().title)
    assertNull(tickets.single().usedAt)
    assertEquals(Instant.parse("2026-06-30T15:00:00Z"), tickets.single().expiresAt)
    assertNull(OfflineCouponsQuery(getCouponsFlag = false).parsesAndCaches("""{"data":{"viewer":{"id":"User:1",
      "application":{"id":"Application:1","mobileApp":{"id":"MobileApp:1"}}}}}""").viewer.application.mobileApp.customer)
  }

  @Test
  fun qrPromotionScan() {
    val scan = ScanMobileAppQRCodePromotionMutation(MobileAppQRCodePromotionScanInput("AB12CD"))
    // The input's one field is sent as shortID under the variable input.
    assertEquals("""{"input":{"shortID":"AB12CD"}}""", scan.variablesJson())
    assertEquals("100 points added", scan.parsesAndCaches("""{"data":{"mobileAppQRCodePromotionScan":{"qrCodePromotion":
      {"id":"QRCodePromotion:1","scanSuccessMessage":"100 points added"}}}}""").mobileAppQRCodePromotionScan!!.qrCodePromotion!!.scanSuccessMessage)
    // A null mutation field reads as a null result instead of throwing.
    assertNull(scan.parsesAndCaches("""{"data":{"mobileAppQRCodePromotionScan":null}}""").mobileAppQRCodePromotionScan)
  }
}
