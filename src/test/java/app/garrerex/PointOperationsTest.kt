/*
 * Tests two point queries: the customer program page, which takes no variables, and the pending
 * point log detail, which takes one id. Both feed built responses through parsesAndCaches, so each
 * must parse without errors and read back equal from a normalized cache. The program test splices
 * shared rank-rule and period snippets into both rank-timing objects by string templates. The log
 * test sees its result become either PendingPointLog or OtherNode, which carries the unmatched
 * typename.
 */
package app.garrerex

import app.coupon.CouponId
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The point pages: the customer program (rank progress) and the pending point log detail. */
class PointOperationsTest {
  @Test
  fun customerProgramReadsBothRankTimings() {
    val program = GarrerexCustomerProgramPageQuery()
    // The query declares no variables, so the serialized object is empty.
    assertEquals("{}", program.variablesJson())
    // The same rule and period JSON, with the same ids, appear in both timing objects, and every
    // copy must still read back equal from the cache.
    val rule = """{"id":"RankRule:1","name":"Silver"}"""
    val next = """{"id":"RankRule:2","name":"Gold","threshold":1000}"""
    val period = """{"id":"Period:1","start":"2026-01-01T00:00:00Z","end":"2026-12-31T14:59:59Z"}"""
    // Each timing object fills one of its two progress fields and sets the other to null: the
    // immediate one tracks earned points, the next-period one tracks purchase price.
    val customer = program.parsesAndCaches("""{"data":{"viewer":{"id":"User:1","application":{"id":"Application:1","mobileApp":{"id":"MobileApp:1",
      "customer":{"id":"Customer:1",
      "rankReflectionTimingImmediate":{"__typename":"ShopifyVIPAppCustomerRankReflectionTimingImmediate","id":"Immediate:1",
        "progressEarnedPoint":{"id":"Earned:1","earnedPoint":400,"earnedPointIncludingPending":520,"earnedPointToNextRank":600,
          "nextRankRule":$next,"rankDecisionPeriod":$period,"isRankDecisionPeriodMonthSpecified":true},
        "progressPurchasePrice":null,"currentRankRule":$rule},
      "rankReflectionTimingNextPeriod":{"__typename":"ShopifyVIPAppCustomerRankReflectionTimingNextPeriod","id":"NextPeriod:1",
        "progressEarnedPoint":null,"progressPurchasePrice":{"id":"Price:1","purchasePrice":30000,"purchasePriceIncludingPending":32000,
          "purchasePriceToNextRank":20000,"rankRule":$rule,"nextRankRule":null,"rankDecisionPeriod":$period,
          "rankReflectionDate":"2027-01-01T00:00:00Z"},"currentRankRule":$rule}}}}}}}""").viewer.application.mobileApp.customer!!
    val immediate = customer.rankReflectionTimingImmediate!!.progressEarnedPoint!!
    // 600 is read as given from earnedPointToNextRank; the model does not compute it from the 400
    // earned and the 1000 threshold.
    assertEquals(600, immediate.earnedPointToNextRank)
    assertEquals(1000, immediate.nextRankRule!!.threshold)
    val nextPeriod = customer.rankReflectionTimingNextPeriod!!.progressPurchasePrice!!
    assertEquals("Silver", nextPeriod.rankRule.name)
    // rankReflectionDate arrives as an ISO-8601 string and is compared as an Instant, so the model
    // parses it into that type.
    assertEquals(Instant.parse("2027-01-01T00:00:00Z"), nextPeriod.rankReflectionDate)
  }

  @Test
  fun pendingPointLogDetail() {
    val query = PendingPointLogDetailPageQuery(CouponId("PendingLog:4"))
    // The id is sent under the variable name pointLogId.
    assertEquals("""{"pointLogId":"PendingLog:4"}""", query.variablesJson())
    // The pending-log typename maps the result to the PendingPointLog model, and the cast fails
    // the test for any other model.
    val log = query.parsesAndCaches("""{"data":{"pendingLog":{"__typename":"ShopifyVIPAppPointAddOrderPendingLog","id":"PendingLog:4",
      "title":"Order #1001","point":120,"offlineStore":{"id":"OfflineStore:1","name":"Garrerex Shibuya"},"createdAt":"2026-01-05T03:00:00Z"}}}""")
      .pendingLog as PendingPointLog
    assertEquals(120, log.point)
    // The nested store becomes an OfflineStore value of its id and name, compared by equality.
    assertEquals(OfflineStore(CouponId("OfflineStore:1"), "Garrerex Shibuya"), log.offlineStore)
    assertEquals(Instant.parse("2026-01-05T03:00:00Z"), log.createdAt)
    // Any other typename yields OtherNode holding that name, and a response with only __typename
    // must still parse and cache.
    assertEquals(OtherNode("ShopifyVIPAppPointLog"),
      query.parsesAndCaches("""{"data":{"pendingLog":{"__typename":"ShopifyVIPAppPointLog"}}}""").pendingLog)
  }
}
