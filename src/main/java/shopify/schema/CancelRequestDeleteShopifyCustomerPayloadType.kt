/*
 * Holds the Apollo ObjectType named "CancelRequestDeleteShopifyCustomerPayload", with all three
 * lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object CancelRequestDeleteShopifyCustomerPayloadType {
    public val type: ObjectType = ObjectType(
        "CancelRequestDeleteShopifyCustomerPayload",
        listOf(),
        listOf(),
        listOf()
    )
}
