/*
 * Declares the Currency schema object type, with its three list arguments all empty.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object CurrencyType {
  public val type: SchemaObjectType = SchemaObjectType(
    "Currency",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
