/*
 * Holds the Product schema object type and argument definitions, each built from a bare name.
 * Seven vals carry the name first: firstArgument through firstArgument4, plus mediaFirstArgument,
 * imagesFirst and collectionsFirstArgument, each from its own build() call. The type's middle list
 * matches Collection's and Page's, and productType hands back that same instance.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledArgumentDefinition as Argument
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object ProductType {
  public val firstArgument: Argument = CompiledArgumentDefinition.Builder("first").build()

  public val firstArgument2: Argument = CompiledArgumentDefinition.Builder("first").build()

  public val namespaceArgument: Argument = CompiledArgumentDefinition.Builder("namespace").build()

  public val keyArgument: Argument = CompiledArgumentDefinition.Builder("key").build()

  public val firstArgument3: Argument = CompiledArgumentDefinition.Builder("first").build()

  public val selectedOptionsArgument: Argument = CompiledArgumentDefinition.Builder("selectedOptions").build()

  public val firstArgument4: Argument = CompiledArgumentDefinition.Builder("first").build()

  public val type: SchemaObjectType = SchemaObjectType(
    "Product",
    emptyList(),
    listOf(
      HasMetafieldsType.type,
      NodeType.type,
      OnlineStorePublishableType.type,
      TrackableType.type
    ),
    emptyList()
  )

  val mediaFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val imagesFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  /** The name some callers give [type]. */
  val productType get() = type

  /**
   * Declared after the productType getter, which has no backing field, so this val still
   * initializes right after imagesFirst.
   */
  val collectionsFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
}
