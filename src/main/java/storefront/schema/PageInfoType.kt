package storefront.schema

import v4.SchemaObjectType

public object PageInfoType {
  /**
   * PageInfo keeps all three lists empty and lists no interfaces.
   */
  public val pageInfoType: SchemaObjectType = SchemaObjectType(
    "PageInfo",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
