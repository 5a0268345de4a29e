/*
 * Describes a product's tags as a compiled selection of one field.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.StringScalarType

/**
 * The fragment on Product that reads its tags.
 */
public object ProductTagSelections {
  /**
   * A non-null list of non-null strings, so a product without tags gives an empty list.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tags",
      type = StringScalarType.type.notNull().list().notNull()
    ).build()
  )
}
