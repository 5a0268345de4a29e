/*
 * Data of the offline store areas page query: the viewer's id and application.
 */
package app.garrerex

import com.apollographql.apollo.api.Query

/** Data of [GarrerexOfflineStoreAreasPageQuery]. */
data class GarrerexOfflineStoreAreasPageData(
  val viewer: Viewer,
) : Query.Data {
  data class Viewer(
    val id: String,
    val application: ApplicationWithMobileApp,
  )
}
