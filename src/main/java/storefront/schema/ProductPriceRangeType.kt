package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object ProductPriceRangeType {
    /**
     * ProductPriceRange descriptor, with all three trailing arguments passed as AbsentValue.
     */
    val type = SchemaObjectType("ProductPriceRange", AbsentValue, AbsentValue, AbsentValue)
}
