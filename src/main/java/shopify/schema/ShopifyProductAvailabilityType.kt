package shopify.schema

import storefront.schema.NodeType
import com.apollographql.apollo.api.ObjectType as F_2

public object ShopifyProductAvailabilityType {
    /**
     * Only the second list is filled, holding NodeType.type. The others stay empty.
     */
    public val type: F_2 = F_2(
        "ShopifyProductAvailability",
        listOf(),
        listOf(NodeType.type),
        listOf()
    )
}
