package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Cart settings of the app design.
 */
public object CartType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignCart").build()
}
