package app.garrerex

import app.coupon.CouponId
import web.Url

/**
 * A node of a resource page's blocks (GarrerexResourcePageBlockFragment): the design page,
 * collection, resource page, web and offline store blocks, or OtherNode3 for a block type this
 * build does not know.
 */
interface ShopifyNode

/**
 * The ResourcePageBlockWebFragment: a block that opens a web page.
 */
interface ResourcePageBlockWebFragment : ShopifyNode {
  val __typename: String
  val id: CouponId
  val title: String
  val url: Url
  val image: IdUrl?
}

/**
 * designPage { id } of a resource page block or a footer tab.
 */
data class DesignPage(
  val id: CouponId,
)

/**
 * A link to a design page: a carousel banner's or a resource page block's designPage (what
 * ActionDispatcher's kind 3 opens).
 */
interface DesignPageLink {
  val designPage: DesignPage
}

/**
 * viewer { id application } of the GarrerexResourcePageQuery.
 */
data class RootViewer(
  val id: String,
  val application: app.graphql.model.ShopMobileAppPage,
)
