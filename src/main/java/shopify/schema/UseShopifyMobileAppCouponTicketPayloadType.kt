/*
 * Holds the Apollo ObjectType named "UseShopifyMobileAppCouponTicketPayload", with all three lists
 * empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

public object UseShopifyMobileAppCouponTicketPayloadType {
    public val type: ObjectType = ObjectType(
        "UseShopifyMobileAppCouponTicketPayload",
        listOf(),
        listOf(),
        listOf()
    )
}
