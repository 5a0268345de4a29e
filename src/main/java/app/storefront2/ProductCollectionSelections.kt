/*
 * Describes the collections a product belongs to as compiled selections. There is one collections
 * field, capped at the first 250 by its argument, and each of its nodes gives an id, a handle and
 * a title. The whole tree is built once, when the object is first used, and every reader shares
 * it.
 */
package app.storefront2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import storefront.schema.CollectionConnectionType
import storefront.schema.CollectionType
import storefront.schema.IdScalarType
import storefront.schema.ProductType
import storefront.schema.StringScalarType

/**
 * The fragment on Product that reads the collections it belongs to.
 */
public object ProductCollectionSelections {
  /**
   * nodes is a non-null list of non-null collections, so a product in no collection gives an empty
   * list, not null. A product in more than 250 collections lists only the first 250.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collections",
      type = CollectionConnectionType.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(ProductType.collectionsFirstArgument).value(250).build()
    )).selections(listOf(
      CompiledField.Builder(
        name = "nodes",
        type = CollectionType.type.notNull().list().notNull()
      ).selections(listOf(
        CompiledField.Builder(
          name = "id",
          type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "handle",
          type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "title",
          type = StringScalarType.type.notNull()
        ).build()
      )).build()
    )).build()
  )
}
