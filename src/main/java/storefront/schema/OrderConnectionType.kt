/*
 * Declares the OrderConnection schema object type, with its three list arguments all empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object OrderConnectionType {
  public val type: SchemaObjectType = SchemaObjectType(
    "OrderConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
