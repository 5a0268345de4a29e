/*
 * Data of the pending point log detail page; pendingLog may be null.
 */
package app.garrerex

import com.apollographql.apollo.api.Query

/** Models of [PendingPointLogDetailPageQuery]. */
object GarrerexPendingPointLogDetailPage {
  data class Data(
    val pendingLog: PendingPointLogType?,
  ) : Query.Data
}
