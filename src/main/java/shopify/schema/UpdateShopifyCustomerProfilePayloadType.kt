package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

object UpdateShopifyCustomerProfilePayloadType {
    /**
     * The name string matches the object name without the Type suffix. All lists are empty.
     */
    public val type: F_2 = F_2(
        "UpdateShopifyCustomerProfilePayload",
        listOf(),
        listOf(),
        listOf()
    )
}
