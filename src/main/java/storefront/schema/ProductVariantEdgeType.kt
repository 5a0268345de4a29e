package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object ProductVariantEdgeType {
    /**
     * ProductVariantEdge descriptor, with all three trailing arguments passed as AbsentValue.
     */
    val type = SchemaObjectType("ProductVariantEdge", AbsentValue, AbsentValue, AbsentValue)
}
