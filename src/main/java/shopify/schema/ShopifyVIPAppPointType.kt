/*
 * Holds the ShopifyVIPAppPoint object type, built from its schema name.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A customer's points.
 */
public object ShopifyVIPAppPointType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppPoint").build()
}
