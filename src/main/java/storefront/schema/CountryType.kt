/*
 * Declares the Country schema object type, with its three list arguments all empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CountryType {
  public val type: SchemaObjectType = SchemaObjectType(
    "Country",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
