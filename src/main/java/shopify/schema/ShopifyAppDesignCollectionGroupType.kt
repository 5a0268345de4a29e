package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name drops "Type", and no list includes NodeInterface.type here.
 */
object ShopifyAppDesignCollectionGroupType {
    val type = SchemaObjectType(
        "ShopifyAppDesignCollectionGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
