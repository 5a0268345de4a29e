/*
 * An object's id with a non-null URL, such as an image.
 */
package app.garrerex

import web.Url

data class IdUrl(
  val id: String,
  val url: Url,
)
