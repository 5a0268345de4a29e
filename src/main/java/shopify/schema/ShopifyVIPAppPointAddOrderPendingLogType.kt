package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A pending point log (points for an order not yet approved).
 */
public object ShopifyVIPAppPointAddOrderPendingLogType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppPointAddOrderPendingLog").build()
}
