/*
 * Describes ShopifyAppDesignCollectionGroup by its name only, with no interfaces listed and each
 * list left empty.
 */
package shopify.schema

import storefront.schema.NodeType as NodeInterface
import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ShopifyAppDesignCollectionGroupType {
    val type = SchemaObjectType(
        "ShopifyAppDesignCollectionGroup",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
