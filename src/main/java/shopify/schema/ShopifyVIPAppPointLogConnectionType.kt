package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A page of point logs.
 */
public object ShopifyVIPAppPointLogConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppPointLogConnection").build()
}
