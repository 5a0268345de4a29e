package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object ProductVariantConnectionType {
    /**
     * ProductVariantConnection descriptor, with every trailing argument set to AbsentValue.
     */
    val type = SchemaObjectType("ProductVariantConnection", AbsentValue, AbsentValue, AbsentValue)
}
