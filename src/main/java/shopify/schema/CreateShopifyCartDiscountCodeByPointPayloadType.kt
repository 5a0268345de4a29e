package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

public object CreateShopifyCartDiscountCodeByPointPayloadType {
    /**
     * The name string adds WithUsePointLimitPercentage, which the object name omits. All lists are
     * empty.
     */
    public val type: F_2 = F_2(
        "CreateShopifyCartDiscountCodeByPointWithUsePointLimitPercentagePayload",
        listOf(),
        listOf(),
        listOf()
    )
}
