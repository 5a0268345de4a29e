package storefront.schema

import collections.AbsentValue
import collections.KeyboardTypes
import v4.SchemaObjectType

object ProductOptionValueType {
    /**
     * Like ProductOption, the third argument lists NodeType.type as its only entry.
     */
    val type = SchemaObjectType("ProductOptionValue", AbsentValue, KeyboardTypes.listOf(NodeType.type), AbsentValue)
}
