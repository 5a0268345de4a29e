package storefront.schema

import v4.SchemaObjectType

public object OrderLineItemType {
  /**
   * OrderLineItem keeps all three lists empty and lists no interfaces.
   */
  public val orderLineItemType: SchemaObjectType = SchemaObjectType(
    "OrderLineItem",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
