/*
 * Declares the OrderLineItemConnection object type with empty lists; orderLineItemConnectionType
 * returns that same instance on every read.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object OrderLineItemConnectionType {
  public val type: SchemaObjectType = SchemaObjectType(
    "OrderLineItemConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )

  /** The name some callers give [type]. */
  val orderLineItemConnectionType get() = type
}
