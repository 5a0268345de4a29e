package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The rule of a customer interest segment.
 */
public object ShopifySegmentCustomerInterestRuleType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifySegmentCustomerInterestRule").build()
}
