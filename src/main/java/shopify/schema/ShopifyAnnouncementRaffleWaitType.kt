/*
 * Holds the Apollo ObjectType named "ShopifyAnnouncementRaffleWait", with all three lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object ShopifyAnnouncementRaffleWaitType {
    public val type: ObjectType = ObjectType(
        "ShopifyAnnouncementRaffleWait",
        listOf(),
        listOf(),
        listOf()
    )
}
