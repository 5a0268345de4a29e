package storefront.schema

import v4.SchemaObjectType

public object CartLinesUpdatePayloadType {
  /**
   * CartLinesUpdatePayload has all three lists empty and lists no interfaces.
   */
  public val cartLinesUpdatePayloadType: SchemaObjectType = SchemaObjectType(
    "CartLinesUpdatePayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
