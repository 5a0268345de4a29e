package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops "Type", and the third list holds NodeInterface.type only.
 */
object ShopifyRaffleWaitingResultType {
    val type = SchemaObjectType(
        "ShopifyRaffleWaitingResult",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
