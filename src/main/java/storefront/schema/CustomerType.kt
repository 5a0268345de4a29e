/*
 * Holds the Customer schema object type and a set of argument definitions, each built from a bare
 * name. The names repeat: first is built five times, and key, namespace, reverse and sortKey twice
 * each, with every val coming from its own Builder call. Reading type initializes
 * HasMetafieldsType first, and customerType hands back that same type instance.
 */
package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledArgumentDefinition as Argument
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CustomerType {
  public val firstArgument: Argument = CompiledArgumentDefinition.Builder("first").build()

  public val namespaceArgument: Argument = CompiledArgumentDefinition.Builder("namespace").build()

  public val keyArgument: Argument = CompiledArgumentDefinition.Builder("key").build()

  public val firstArgument2: Argument = CompiledArgumentDefinition.Builder("first").build()

  public val reverseArgument: Argument = CompiledArgumentDefinition.Builder("reverse").build()

  public val sortKeyArgument: Argument = CompiledArgumentDefinition.Builder("sortKey").build()

  /**
   * Lists only HasMetafieldsType.type, unlike OrderType, which also lists NodeType.type.
   */
  public val type: SchemaObjectType = SchemaObjectType(
    "Customer",
    emptyList(),
    listOf(HasMetafieldsType.type),
    emptyList()
  )

  val addressesFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val addressesFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  /**
   * Uses the same name, key, as keyArgument; the next val repeats namespaceArgument's name.
   */
  val metafieldKeyArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

  val metafieldNamespaceArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("namespace").build()

  /**
   * The orders-prefixed trio repeats the names first, reverse and sortKey used by firstArgument2,
   * reverseArgument and sortKeyArgument.
   */
  val ordersFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val ordersReverse: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("reverse").build()

  val ordersSortKey: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sortKey").build()

  /** The name some callers give [type]. */
  val customerType get() = type
}
