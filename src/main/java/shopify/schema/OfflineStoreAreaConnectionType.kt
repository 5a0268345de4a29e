package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

object OfflineStoreAreaConnectionType {
    /**
     * The name string carries the Shopify prefix that the object name drops. All three lists stay
     * empty.
     */
    public val type: F_2 = F_2(
        "ShopifyOfflineStoreAreaConnection",
        listOf(),
        listOf(),
        listOf()
    )
}
