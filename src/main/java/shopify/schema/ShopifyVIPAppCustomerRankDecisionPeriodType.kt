package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The period a VIP rank is decided over.
 */
public object ShopifyVIPAppCustomerRankDecisionPeriodType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppCustomerRankDecisionPeriod").build()
}
