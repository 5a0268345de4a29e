package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypes
import shopify.schema.IdType
import shopify.schema.StringType
import shopify.schema.UrlType
import com.apollographql.apollo.api.CompiledField as i_2

/**
 * url is the only nullable field. Both colours are selected as plain non-null strings, not a
 * dedicated scalar.
 */
object ThemeSelections {
  val selections = listOf(
    i_2(
      "id",
      FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    i_2(
      "text",
      FieldTypes.notNullScalar(StringType.type, "text", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    i_2(
      "url",
      UrlType.type,
      null, emptyList(), emptyList(), emptyList()
    ),
    i_2(
      "backgroundColor",
      FieldTypes.notNullScalar(StringType.type, "backgroundColor", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    i_2(
      "fontColor",
      FieldTypes.notNullScalar(StringType.type, "fontColor", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    )
  )
}
