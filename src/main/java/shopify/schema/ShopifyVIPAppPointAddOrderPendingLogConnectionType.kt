package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A page of pending point logs.
 */
public object ShopifyVIPAppPointAddOrderPendingLogConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppPointAddOrderPendingLogConnection").build()
}
