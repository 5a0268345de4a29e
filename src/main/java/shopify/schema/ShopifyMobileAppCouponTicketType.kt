package shopify.schema

import com.apollographql.apollo.api.ObjectType
import storefront.schema.NodeType

/**
 * A coupon ticket of the customer (used at an offline store).
 */
public object ShopifyMobileAppCouponTicketType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyMobileAppCouponTicket").interfaces(listOf(NodeType.type)).build()
}
