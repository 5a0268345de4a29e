package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops "Type", and the third list holds NodeInterface.type only.
 */
object ShopifyCollectionWithoutStorefrontAPIType {
    val type = SchemaObjectType(
        "ShopifyCollectionWithoutStorefrontAPI",
        emptyList(),
        listOf(
            NodeInterface.type,
        ),
        emptyList(),
    )
}
