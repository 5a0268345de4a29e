package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Button titles of the app design.
 */
public object ShopifyDesignButtonType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignButton").build()
}
