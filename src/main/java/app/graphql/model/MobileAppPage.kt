package app.graphql.model

import app.garrerex.PageInformationBanner
import app.garrerex.ResourcePage3

/**
 * application { id mobileApp } of the GarrerexResourcePageQuery.
 */
data class ShopMobileAppPage(
  val id: String,
  val mobileApp: MobileAppPage,
)

/**
 * mobileApp { id pageInformationBanner(kind: RESOURCE_PAGE) resourcePage(id:) } of the
 * GarrerexResourcePageQuery.
 */
data class MobileAppPage(
  val id: String,
  val pageInformationBanner: PageInformationBanner?,
  val resourcePage: ResourcePage3,
)
