package shopify.schema

import com.apollographql.apollo.api.ObjectType
import storefront.schema.NodeType

/**
 * A customer's interest condition of a segment (a notification topic).
 */
public object ShopifySegmentCustomerInterestConditionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifySegmentCustomerInterestCondition").interfaces(listOf(NodeType.type)).build()
}
