/*
 * Holds the Apollo ObjectType whose GraphQL name,
 * "CreateShopifyCartDiscountCodeByPointWithUsePointLimitPercentagePayload", is longer than the
 * object name; all lists are empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

public object CreateShopifyCartDiscountCodeByPointPayloadType {
    public val type: ObjectType = ObjectType(
        "CreateShopifyCartDiscountCodeByPointWithUsePointLimitPercentagePayload",
        listOf(),
        listOf(),
        listOf()
    )
}
