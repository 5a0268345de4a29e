/*
 * Holds the Apollo ObjectType named "UpdateShopifyCustomerProfilePayload", with all three lists
 * empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object UpdateShopifyCustomerProfilePayloadType {
    public val type: ObjectType = ObjectType(
        "UpdateShopifyCustomerProfilePayload",
        listOf(),
        listOf(),
        listOf()
    )
}
