package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType

/**
 * The Application fragment under MobileAppSelections: its key field (the fields it reads are listed
 * beside it in MobileAppSelections).
 */
public object MobileAppApplicationSelections {
  public val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build()
  )
}
