/*
 * Holds the Apollo ObjectType named "ApplyShopifyProductRaffleByShopifyAPIIDPayload", with all
 * three lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object ApplyShopifyProductRafflePayloadType {
    public val type: ObjectType = ObjectType(
        "ApplyShopifyProductRaffleByShopifyAPIIDPayload",
        listOf(),
        listOf(),
        listOf()
    )
}
