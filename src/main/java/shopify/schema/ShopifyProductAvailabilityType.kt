/*
 * Holds the Apollo ObjectType named "ShopifyProductAvailability", passing NodeType.type in its
 * second list only.
 */
package shopify.schema

import storefront.schema.NodeType
import com.apollographql.apollo.api.ObjectType

public object ShopifyProductAvailabilityType {
    public val type: ObjectType = ObjectType(
        "ShopifyProductAvailability",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
}
