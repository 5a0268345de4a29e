/*
 * Describes ShopifyRaffleLoserResult by name and declares that it implements the interface held in
 * NodeType.type.
 */
package shopify.schema

import storefront.schema.NodeType as NodeInterface
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ShopifyRaffleLoserResultType {
    val type = SchemaObjectType(
        "ShopifyRaffleLoserResult",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
