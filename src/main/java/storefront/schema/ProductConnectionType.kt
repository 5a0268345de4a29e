/*
 * Declares the ProductConnection schema object type, with its three list arguments all empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object ProductConnectionType {
  public val type: SchemaObjectType = SchemaObjectType(
    "ProductConnection",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
