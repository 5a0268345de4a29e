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
}
