package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

object UpdateSegmentCustomerInterestConditionPayloadType {
    /**
     * The name string inserts Shopify after Update, which the object name omits. All lists are
     * empty.
     */
    public val type: F_2 = F_2(
        "UpdateShopifySegmentCustomerInterestConditionPayload",
        listOf(),
        listOf(),
        listOf()
    )
}
