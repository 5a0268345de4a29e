package storefront.schema

import v4.SchemaObjectType

public object OrderConnectionType {
  /**
   * OrderConnection keeps all three lists empty and lists no interfaces.
   */
  public val orderConnectionType: SchemaObjectType = SchemaObjectType(
    "OrderConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
