/*
 * Declares the CartLinesUpdatePayload schema object type, with its three list arguments all left
 * empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CartLinesUpdatePayloadType {
  public val type: SchemaObjectType = SchemaObjectType(
    "CartLinesUpdatePayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
