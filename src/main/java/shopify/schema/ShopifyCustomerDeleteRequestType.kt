package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops "Type", and the third list holds NodeInterface.type only.
 */
object ShopifyCustomerDeleteRequestType {
    val type = SchemaObjectType(
        "ShopifyCustomerDeleteRequest",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
