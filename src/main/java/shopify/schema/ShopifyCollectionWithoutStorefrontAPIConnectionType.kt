package shopify.schema

import v4.SchemaObjectType

/**
 * This connection descriptor has no NodeInterface entry, and all three lists are empty.
 */
object ShopifyCollectionWithoutStorefrontAPIConnectionType {
    val type = SchemaObjectType(
        "ShopifyCollectionWithoutStorefrontAPIConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
