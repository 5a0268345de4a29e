/*
 * Holds the ShopifyVIPAppPointLog object type, built by name only.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A point log.
 */
public object ShopifyVIPAppPointLogType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppPointLog").build()
}
