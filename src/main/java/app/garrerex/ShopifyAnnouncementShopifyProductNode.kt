package app.garrerex

import app.graphql.model.Node
import kotlinx.datetime.Instant

/** An announcement of a product (ShopifyAnnouncementShopifyProduct). */
data class ShopifyAnnouncementShopifyProductNode(
  val __typename: String,
  val id: String,
  val content: Content,
  val publishTime: Instant,
) : Node
