/*
 * Holds the Collection schema object type together with argument definitions, each built from a
 * bare name by CompiledArgumentDefinition.Builder. The type's middle list names HasMetafieldsType,
 * NodeType, OnlineStorePublishableType and TrackableType, so reading Collection's type first
 * initializes those objects. Properties initialize in declaration order when the object is first
 * touched.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledArgumentDefinition as Argument
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CollectionType {
  public val firstArgument: Argument = CompiledArgumentDefinition.Builder("first").build()

  public val afterArgument: Argument = CompiledArgumentDefinition.Builder("after").build()

  public val reverseArgument: Argument = CompiledArgumentDefinition.Builder("reverse").build()

  public val sortKeyArgument: Argument = CompiledArgumentDefinition.Builder("sortKey").build()

  public val filtersArgument: Argument = CompiledArgumentDefinition.Builder("filters").build()

  public val type: SchemaObjectType = SchemaObjectType(
    "Collection",
    emptyList(),
    listOf(
      HasMetafieldsType.type,
      NodeType.type,
      OnlineStorePublishableType.type,
      TrackableType.type
    ),
    emptyList()
  )

  /**
   * The products-prefixed vals reuse the names first, after, filters, reverse and sortKey from the
   * five vals above, each from its own build() call; productsArgument and productsFirst share the
   * name first.
   */
  val productsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val productsAfter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

  val productsFilters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

  val productsFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val productsReverse: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("reverse").build()

  val productsSortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()
}
