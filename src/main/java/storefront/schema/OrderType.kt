/*
 * Declares the Order object type plus a single argument definition named first, built from the
 * name alone. Reading type initializes the HasMetafieldsType and NodeType objects before Order's
 * own type is set.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledArgumentDefinition as Argument
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object OrderType {
  public val firstArgument: Argument = CompiledArgumentDefinition.Builder("first").build()

  /**
   * Order lists HasMetafieldsType.type and NodeType.type in its third list.
   */
  public val type: SchemaObjectType = SchemaObjectType(
    "Order",
    emptyList(),
    listOf(HasMetafieldsType.type, NodeType.type),
    emptyList()
  )
}
