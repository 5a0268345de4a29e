package shopify.schema

import v4.SchemaObjectType

/**
 * The schema name is "ImageResource", and all three lists are empty.
 */
object ImageResourceType {
    val type = SchemaObjectType(
        "ImageResource",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
