/*
 * Describes the GraphQL object type ShopifyAnnouncementURLContent by name and declares that it
 * implements the interface held in NodeType.type.
 */
package shopify.schema

import storefront.schema.NodeType as NodeInterface
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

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
