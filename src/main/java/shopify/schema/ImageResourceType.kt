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

    /** The callers written against R8's Java form name the type `INSTANCE`. */
    val INSTANCE get() = type
}
