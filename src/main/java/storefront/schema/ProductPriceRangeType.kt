package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ProductPriceRangeType {
    /**
     * ProductPriceRange descriptor, with all three trailing arguments passed as emptyList().
     */
    val type = SchemaObjectType("ProductPriceRange", emptyList(), emptyList(), emptyList())
}
