/*
 * Selects, as Apollo compiled fields, an id and a push setting object that holds its own id and an
 * isEnabled flag.
 */
package app.graphql.selections

import selectionhelpers.SelectionHelpers as FieldTypes
import shopify.schema.BooleanType
import shopify.schema.IdType
import shopify.schema.PushSettingType
import com.apollographql.apollo.api.CompiledField
import selectionhelpers.SelectionHelpers

object PushSettingSelections {
  /**
   * Both id fields and isEnabled go through notNullScalar, and pushSetting goes through
   * notNullObject, so every field here is declared with a non-null wrapper.
   */
  val selections = listOf(
    CompiledField(
      "id",
      FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
      null, emptyList(), emptyList(), emptyList()
    ),
    CompiledField(
      "pushSetting",
      SelectionHelpers.notNullObject(PushSettingType.type, "pushSetting", "name", "type"),
      null, emptyList(), emptyList(),
      listOf(
        CompiledField(
          "id",
          FieldTypes.notNullScalar(IdType.type, "id", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        ),
        CompiledField(
          "isEnabled",
          FieldTypes.notNullScalar(BooleanType.type, "isEnabled", "name", "type"),
          null, emptyList(), emptyList(), emptyList()
        )
      )
    )
  )
}
