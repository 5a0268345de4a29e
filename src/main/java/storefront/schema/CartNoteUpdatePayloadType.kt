/*
 * Declares the CartNoteUpdatePayload schema object type, with its three list arguments all left
 * empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CartNoteUpdatePayloadType {
  public val type: SchemaObjectType = SchemaObjectType(
    "CartNoteUpdatePayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
