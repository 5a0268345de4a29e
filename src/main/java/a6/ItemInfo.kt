/*
 * An item's optional id and alt text, with a required Url.
 */
package a6

import web.Url

data class ItemInfo(
  val id: String?,
  val altText: String?,
  val url: Url,
)
