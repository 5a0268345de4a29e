/*
 * Holds the Apollo ObjectType whose GraphQL name is
 * "UpdateShopifySegmentCustomerInterestConditionPayload", with all lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object UpdateSegmentCustomerInterestConditionPayloadType {
    public val type: ObjectType = ObjectType(
        "UpdateShopifySegmentCustomerInterestConditionPayload",
        listOf(),
        listOf(),
        listOf()
    )
}
