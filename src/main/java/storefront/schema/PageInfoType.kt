/*
 * Declares the PageInfo schema object type, with its three list arguments all empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object PageInfoType {
  public val type: SchemaObjectType = SchemaObjectType(
    "PageInfo",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
