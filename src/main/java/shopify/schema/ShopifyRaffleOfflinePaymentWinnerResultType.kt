package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name omits "Type", and only the third list holds NodeInterface.type.
 */
object ShopifyRaffleOfflinePaymentWinnerResultType {
    val type = SchemaObjectType(
        "ShopifyRaffleOfflinePaymentWinnerResult",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
