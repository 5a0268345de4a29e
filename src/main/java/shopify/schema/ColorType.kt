package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Colours of the app design.
 */
public object ColorType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignColor").build()
}
