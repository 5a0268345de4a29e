package storefront.schema

import collections.AbsentValue
import collections.KeyboardTypes
import v4.SchemaObjectType

object ProductOptionType {
    /**
     * The third argument wraps NodeType.type in a list, unlike the payload types.
     */
    val type = SchemaObjectType("ProductOption", AbsentValue, KeyboardTypes.listOf(NodeType.type), AbsentValue)
}
