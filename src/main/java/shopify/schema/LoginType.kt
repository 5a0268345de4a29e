package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Login settings of the app design.
 */
public object LoginType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignLogin").build()
}
