package storefront.schema

import v4.SchemaObjectType

public object OrderLineItemConnectionType {
  /**
   * OrderLineItemConnection has all three lists empty and lists no interfaces.
   */
  public val orderLineItemConnectionType: SchemaObjectType = SchemaObjectType(
    "OrderLineItemConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
