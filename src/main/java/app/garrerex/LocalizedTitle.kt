/*
 * A my-page menu entry as MyPageQuery.actions parses it: both titles, action, icon and optional
 * links.
 */
package app.garrerex

import shopify.schema.ActionType2
import shopify.schema.IconType2
import web.Url

data class LocalizedTitle(
  val id: String,
  val titleJapanese: String,
  val titleEnglish: String,
  val action: ActionType2,
  val icon: IconType2,
  val iconImageURL: Url?,
  val url: Url?,
)
