/*
 * Declares the OrderLineItem object type with empty lists; orderLineItemType returns that same
 * instance on each read.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object OrderLineItemType {
  public val type: SchemaObjectType = SchemaObjectType(
    "OrderLineItem",
    emptyList(),
    emptyList(),
    emptyList()
  )

  /** The name some callers give [type]. */
  val orderLineItemType get() = type
}
