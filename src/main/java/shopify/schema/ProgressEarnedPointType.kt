package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Rank progress by earned points.
 */
public object ProgressEarnedPointType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppCustomerRankProgressEarnedPoint").build()
}
