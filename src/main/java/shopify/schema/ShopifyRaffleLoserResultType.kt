package shopify.schema

import v4.SchemaObjectType

/**
 * Only the third list is filled, and it holds NodeInterface.type alone.
 */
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
