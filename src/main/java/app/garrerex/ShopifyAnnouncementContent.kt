package app.garrerex

import web.Url

/** The content of a URL announcement. */
data class ShopifyAnnouncementContent(
  val id: String,
  val title: String,
  val url: Url,
)
