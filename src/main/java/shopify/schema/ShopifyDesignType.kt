/*
 * Holds the ShopifyDesign object type, built by name with no interfaces.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The app design.
 */
public object ShopifyDesignType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesign").build()
}
