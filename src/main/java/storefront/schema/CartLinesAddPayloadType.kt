/*
 * Declares the CartLinesAddPayload schema object type, with all three list arguments empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CartLinesAddPayloadType {
  public val type: SchemaObjectType = SchemaObjectType(
    "CartLinesAddPayload",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
