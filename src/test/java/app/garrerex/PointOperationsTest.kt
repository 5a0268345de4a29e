package app.garrerex

import app.coupon.CouponId
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The point pages: the pending point log detail. */
class PointOperationsTest {
  @Test
  fun pendingPointLogDetail() {
    val query = PendingPointLogDetailPageQuery(CouponId("PendingLog:4"))
    assertEquals("""{"pointLogId":"PendingLog:4"}""", query.variablesJson())
    val log = query.parsesAndCaches("""{"data":{"pendingLog":{"__typename":"ShopifyVIPAppPointAddOrderPendingLog","id":"PendingLog:4",
      "title":"Order #1001","point":120,"offlineStore":{"id":"OfflineStore:1","name":"Garrerex Shibuya"},"createdAt":"2026-01-05T03:00:00Z"}}}""")
      .pendingLog as PendingPointLog
    assertEquals(120, log.point)
    assertEquals(OfflineStore(CouponId("OfflineStore:1"), "Garrerex Shibuya"), log.offlineStore)
    assertEquals(Instant.parse("2026-01-05T03:00:00Z"), log.createdAt)
    assertEquals(OtherNode("ShopifyVIPAppPointLog"),
      query.parsesAndCaches("""{"data":{"pendingLog":{"__typename":"ShopifyVIPAppPointLog"}}}""").pendingLog)
  }
}
