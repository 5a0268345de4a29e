package shopify.schema

import v4.SchemaObjectType

/**
 * This connection descriptor lists no NodeInterface entry, and all three lists are empty.
 */
object MobileAppCollectionProductFilterConnectionType {
    val type = SchemaObjectType(
        "MobileAppCollectionProductFilterConnection",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
