/*
 * Holds the ShopifyMobileAppCouponTicketConnection object type, which, unlike the ticket type,
 * declares no interfaces.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The customer's coupon tickets.
 */
public object ShopifyMobileAppCouponTicketConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyMobileAppCouponTicketConnection").build()
}
