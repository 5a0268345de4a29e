package storefront.schema

import v4.SchemaObjectType

public object PageType {
  /**
   * Same four entries in the third list as CollectionType and ProductType.
   */
  public val pageType: SchemaObjectType = SchemaObjectType(
    "Page",
    emptyList(),
    listOf(
      HasMetafieldsType.type,
      NodeType.nodeType,
      OnlineStorePublishableType.onlineStorePublishableType,
      TrackableType.type
    ),
    emptyList()
  )
}
