/*
 * An image URL with optional id, width, height and altText; altText defaults to null.
 */
package app.graphql.models

import web.Url

data class ImageData(
  val id: String?,
  val url: Url,
  val width: Int?,
  val height: Int?,
  val altText: String? = null,
)
