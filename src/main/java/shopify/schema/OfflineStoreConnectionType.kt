package shopify.schema

import com.apollographql.apollo.api.ObjectType as F_2

object OfflineStoreConnectionType {
    /**
     * The name string carries the Shopify prefix that the object name drops. All lists are empty.
     */
    public val type: F_2 = F_2(
        "ShopifyOfflineStoreConnection",
        listOf(),
        listOf(),
        listOf()
    )
}
