package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name omits "Type", and the third list holds only NodeInterface.type.
 */
object ShopifyAnnouncementURLContentType {
    val type = SchemaObjectType(
        "ShopifyAnnouncementURLContent",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
