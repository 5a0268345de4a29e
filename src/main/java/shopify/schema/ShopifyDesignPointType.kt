package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Point unit names of the app design.
 */
public object ShopifyDesignPointType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignPoint").build()
}
