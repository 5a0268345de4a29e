/*
 * Data of the customer program page query: the viewer's id and its Application4.
 */
package app.garrerex

import com.apollographql.apollo.api.Query

/** Data of [GarrerexCustomerProgramPageQuery]. */
data class GarrerexCustomerProgramPageData(
  val viewer: Viewer,
) : Query.Data {
  data class Viewer(
    val id: String,
    val application: Application4,
  )
}
