/*
 * Holds the Apollo ObjectType named "ShopifyAnnouncementRaffleWin", with all three lists empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

object ShopifyAnnouncementRaffleWinType {
    public val type: ObjectType = ObjectType(
        "ShopifyAnnouncementRaffleWin",
        listOf(),
        listOf(),
        listOf()
    )
}
