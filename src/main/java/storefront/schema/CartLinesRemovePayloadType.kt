/*
 * Declares the CartLinesRemovePayload schema object type, with its three list arguments all left
 * empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CartLinesRemovePayloadType {
  public val type: SchemaObjectType = SchemaObjectType(
    "CartLinesRemovePayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
