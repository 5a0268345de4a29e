package shopify.schema

import com.apollographql.apollo.api.InterfaceType

/**
 * A block of a design page (collections, collection products or carousel banners).
 */
public object MobileAppDesignPageBlockType {
  public val type: InterfaceType = InterfaceType.Builder(name = "MobileAppDesignPageBlock").build()
}
