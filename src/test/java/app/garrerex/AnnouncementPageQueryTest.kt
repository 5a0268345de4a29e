/*
 * Runs GarrerexAnnouncementPageQuery without a server. It checks the variables JSON, then feeds
 * parsesAndCaches a hand-built response holding one node per __typename, and checks that each node
 * lands in its own model class. The node and applicant helpers build those nodes. A second test
 * turns the flag off and expects no customer.
 */
package app.garrerex

import app.coupon.CouponId
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The announcements page reads every announcement kind, and leaves the customer out when not asked. */
class AnnouncementPageQueryTest {
  /**
   * content is spliced in as raw JSON, unquoted, and each id is "Announcement:" plus the type
   * name, so ids differ between kinds.
   */
  private fun node(typename: String, content: String) =
    """{"__typename":"$typename","id":"Announcement:$typename","content":$content,"publishTime":"2026-02-01T09:00:00Z"}"""

  /**
   * result names the applicant field that carries the result, so one helper serves the win,
   * offline-payment win, lose and wait kinds.
   */
  private fun applicant(result: String) = """{"id":"c","title":"Raffle result","applicant":{"id":"RaffleApplicant:1","$result":{"id":"Result:1"}}}"""

  @Test
  fun announcementKindsParseIntoTheirModels() {
    val query = GarrerexAnnouncementPageQuery(getAnnouncementsFlag = true)
    // first is 10 even though the test never sets it, so the query writes its default into the
    // variables.
    assertEquals("""{"first":10,"getAnnouncementsFlag":true}""", query.variablesJson())
    // Eight nodes in this order; the indexes 0 to 7 below rely on it. The coupon node has only a
    // __typename.
    val nodes = listOf(
      node("ShopifyAnnouncementText", """{"id":"c","title":"Welcome","message":"Thanks for joining"}"""),
      node("ShopifyAnnouncementShopifyProduct", """{"id":"c","title":"Back in stock","shopifyProductID":"gid://shopify/Product/1"}"""),
      node("ShopifyAnnouncementRaffleWin", applicant("winnerResult")),
      node("ShopifyAnnouncementRaffleOfflinePaymentWin", applicant("offlinePaymentWinnerResult")),
      node("ShopifyAnnouncementRaffleLose", applicant("loserResult")),
      node("ShopifyAnnouncementRaffleWait", applicant("waitingResult")),
      node("ShopifyAnnouncementURL", """{"id":"c","title":"Sale","url":"https://shop.example/sale"}"""),
      """{"__typename":"ShopifyAnnouncementCoupon"}""",
    ).joinToString(",")
    // customer is nullable, since it is left out without the flag, hence the !!.
    val customer = query.parsesAndCaches("""{"data":{"viewer":{"id":"User:1","application":{"id":"Application:1","mobileApp":{"id":"MobileApp:1",
      "customer":{"id":"Customer:1","announcementUnreadCount":3,"announcements":{"nodes":[$nodes],
      "pageInfo":{"startCursor":"a","endCursor":"h","hasNextPage":false}}}}}}}}""").viewer.application.mobileApp.customer!!
    assertEquals(3, customer.announcementUnreadCount)
    val announcements = customer.announcements.nodes
    assertEquals("Thanks for joining", (announcements[0] as AnnouncementTextNode).content.message)
    // The product gid is read into a CouponId, which is compared by equality.
    assertEquals(CouponId("gid://shopify/Product/1"), (announcements[1] as ShopifyAnnouncementShopifyProductNode).content.shopifyProductID)
    assertEquals("Result:1", (announcements[2] as ShopifyAnnouncementRaffleWinNode).content.applicant.winnerResult!!.id)
    assertEquals("Result:1", (announcements[3] as ShopifyAnnouncementRaffleOfflinePaymentWinNode).content.applicant.offlinePaymentWinnerResult!!.id)
    assertEquals("Result:1", (announcements[4] as ShopifyAnnouncementRaffleLoseNode).content.applicant.loserResult!!.id)
    assertEquals("Result:1", (announcements[5] as ShopifyAnnouncementRaffleWaitNode).content.applicant.waitingResult!!.id)
    val url = announcements[6] as ShopifyAnnouncementURL
    assertEquals("https://shop.example/sale", url.content.url.value)
    assertEquals(Instant.parse("2026-02-01T09:00:00Z"), url.publishTime)
    // An unlisted typename becomes OtherNode carrying that name.
    assertEquals(OtherNode("ShopifyAnnouncementCoupon"), announcements[7])
    assertEquals(false, customer.announcements.pageInfo.hasNextPage)
  }

  @Test
  fun withoutTheFlagTheCustomerIsLeftOut() {
    val query = GarrerexAnnouncementPageQuery(getAnnouncementsFlag = false)
    assertEquals("""{"first":10,"getAnnouncementsFlag":false}""", query.variablesJson())
    // Without the flag the response has no customer key, and customer reads as null.
    assertNull(query.parsesAndCaches("""{"data":{"viewer":{"id":"User:1","application":{"id":"Application:1",
      "mobileApp":{"id":"MobileApp:1"}}}}}""").viewer.application.mobileApp.customer)
  }
}
