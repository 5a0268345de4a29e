/*
 * An image as an optional id plus a required Url.
 */
package a6

import web.Url

data class Image2(
  val id: String?,
  val url: Url,
)
