package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

object ApplyShopifyProductRafflePayloadType {
    /**
     * The name string adds ByShopifyAPIID, which the object name omits. All lists are empty.
     */
    public val type: F_2 = F_2(
        "ApplyShopifyProductRaffleByShopifyAPIIDPayload",
        listOf(),
        listOf(),
        listOf()
    )
}
