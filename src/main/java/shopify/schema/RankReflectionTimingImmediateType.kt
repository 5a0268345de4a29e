package shopify.schema

import com.apollographql.apollo.api.ObjectType
import storefront.schema.NodeType

/**
 * The customer's rank reflected immediately, with its progress.
 */
public object RankReflectionTimingImmediateType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppCustomerRankReflectionTimingImmediate").interfaces(listOf(NodeType.type)).build()
}
