/*
 * Declares the Page object type, listing the same four entries in the same order as Collection and
 * Product.
 */
package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

public object PageType {
  public val type: SchemaObjectType = SchemaObjectType(
    "Page",
    emptyList(),
    listOf(
      HasMetafieldsType.type,
      NodeType.type,
      OnlineStorePublishableType.type,
      TrackableType.type
    ),
    emptyList()
  )
}
