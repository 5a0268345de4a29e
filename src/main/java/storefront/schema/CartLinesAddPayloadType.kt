package storefront.schema

import v4.SchemaObjectType

public object CartLinesAddPayloadType {
  /**
   * CartLinesAddPayload has all three lists empty and lists no interfaces.
   */
  public val cartLinesAddPayloadType: SchemaObjectType = SchemaObjectType(
    "CartLinesAddPayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
