package shopify.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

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
