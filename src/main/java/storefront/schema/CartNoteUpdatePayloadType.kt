package storefront.schema

import v4.SchemaObjectType

public object CartNoteUpdatePayloadType {
  /**
   * CartNoteUpdatePayload has all three lists empty and lists no interfaces.
   */
  public val cartNoteUpdatePayloadType: SchemaObjectType = SchemaObjectType(
    "CartNoteUpdatePayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
