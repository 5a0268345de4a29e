/*
 * Holds the Apollo ObjectType named "ShopifyOfflineStoreAreaConnection", with all three lists
 * empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object OfflineStoreAreaConnectionType {
    public val type: ObjectType = ObjectType(
        "ShopifyOfflineStoreAreaConnection",
        listOf(),
        listOf(),
        listOf()
    )
}
