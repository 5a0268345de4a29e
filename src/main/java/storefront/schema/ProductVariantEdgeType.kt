package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ProductVariantEdgeType {
    /**
     * ProductVariantEdge descriptor, with all three trailing arguments passed as emptyList().
     */
    val type = SchemaObjectType("ProductVariantEdge", emptyList(), emptyList(), emptyList())
}
