/*
 * Holds the Apollo ObjectType named "ShopifyOfflineStoreBrandConnection", with all three lists
 * empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object OfflineStoreBrandConnectionType {
    public val type: ObjectType = ObjectType(
        "ShopifyOfflineStoreBrandConnection",
        listOf(),
        listOf(),
        listOf()
    )
}
