package storefront.schema

import v4.SchemaInterface

public object OnlineStorePublishableType {
  /**
   * Listed by PageType, CollectionType and ProductType. All three lists here are empty.
   */
  public val onlineStorePublishableType: SchemaInterface = SchemaInterface(
    "OnlineStorePublishable",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
