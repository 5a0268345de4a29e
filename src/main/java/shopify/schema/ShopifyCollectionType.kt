package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops "Type", and the third list holds NodeInterface.type only.
 */
object ShopifyCollectionType {
    val type = SchemaObjectType(
        "ShopifyCollection",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
