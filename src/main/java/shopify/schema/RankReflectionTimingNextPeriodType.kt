package shopify.schema

import com.apollographql.apollo.api.ObjectType
import storefront.schema.NodeType

/**
 * The customer's rank reflected from the next period, with its progress.
 */
public object RankReflectionTimingNextPeriodType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppCustomerRankReflectionTimingNextPeriod").interfaces(listOf(NodeType.type)).build()
}
