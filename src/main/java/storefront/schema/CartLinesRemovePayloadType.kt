package storefront.schema

import v4.SchemaObjectType

public object CartLinesRemovePayloadType {
  /**
   * CartLinesRemovePayload has all three lists empty and lists no interfaces.
   */
  public val cartLinesRemovePayloadType: SchemaObjectType = SchemaObjectType(
    "CartLinesRemovePayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
