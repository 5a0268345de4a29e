package shopify.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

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

    /** The callers written against R8's Java form name the type `INSTANCE`. */
    val INSTANCE get() = type
}
