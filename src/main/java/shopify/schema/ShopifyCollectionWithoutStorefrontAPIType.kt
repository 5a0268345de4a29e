package shopify.schema

import storefront.schema.NodeType as NodeInterface
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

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

    /** The callers written against R8's Java form name the type `INSTANCE`. */
    val INSTANCE get() = type
}
