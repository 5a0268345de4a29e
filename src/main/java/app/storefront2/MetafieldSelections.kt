package app.storefront2

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import storefront.schema.IdScalarType
import storefront.schema.MetafieldReferenceType

/**
 * The fragment on a product-link metafield: its id and the product it references, as
 * ProductReferenceSelections selects it.
 */
public object MetafieldSelections {
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reference",
      type = MetafieldReferenceType.type
    ).selections(ProductReferenceSelections.selections).build()
  )
}
