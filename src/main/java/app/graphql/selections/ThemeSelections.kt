/*
 * Selects, as Apollo compiled fields, a theme entry's id, text and url, plus its background and
 * font colours, which are typed as strings.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypes
import shopify.schema.IdType
import shopify.schema.StringType
import shopify.schema.UrlType
import com.apollographql.apollo.api.CompiledField

object ThemeSelections {
  /**
   * Only url passes UrlType.type directly rather than through notNullScalar; the other four fields
   * are all wrapped.
   */
  val selections = listOf(
    CompiledField(
      "id",
      FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "text",
      FieldTypes.notNullScalar(StringType.type, "text", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "url",
      UrlType.type,
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "backgroundColor",
      FieldTypes.notNullScalar(StringType.type, "backgroundColor", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "fontColor",
      FieldTypes.notNullScalar(StringType.type, "fontColor", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    )
  )
}
