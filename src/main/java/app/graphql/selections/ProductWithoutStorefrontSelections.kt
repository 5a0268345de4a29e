package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import shopify.schema.IdType
import shopify.schema.StringType

/**
 * Fields of a product as the app backend holds it: its id and storefront API id.
 */
public object ProductWithoutStorefrontSelections {
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shopifyAPIID",
      type = StringType.type.notNull()
    ).build()
  )
}
