/*
 * Describes ShopifyAnnouncementURL by its name only, with each list left empty.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ShopifyAnnouncementURLType {
    val type = SchemaObjectType(
        "ShopifyAnnouncementURL",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
