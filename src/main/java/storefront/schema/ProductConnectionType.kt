package storefront.schema

import v4.SchemaObjectType

public object ProductConnectionType {
  /**
   * ProductConnection keeps all three lists empty and lists no interfaces.
   */
  public val productConnectionType: SchemaObjectType = SchemaObjectType(
    "ProductConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
