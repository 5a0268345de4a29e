/*
 * Declares the OnlineStorePublishable interface type with empty lists; Collection, Page and
 * Product list it.
 */
package storefront.schema

import com.apollographql.apollo.api.InterfaceType as SchemaInterface

public object OnlineStorePublishableType {
  public val type: SchemaInterface = SchemaInterface(
    "OnlineStorePublishable",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
