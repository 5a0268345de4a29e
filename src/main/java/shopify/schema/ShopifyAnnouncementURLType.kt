package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops the object's "Type" suffix, and all three lists stay empty.
 */
object ShopifyAnnouncementURLType {
    val type = SchemaObjectType(
        "ShopifyAnnouncementURL",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
