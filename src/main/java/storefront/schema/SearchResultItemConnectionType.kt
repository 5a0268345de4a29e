package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object SearchResultItemConnectionType {
    /**
     * SearchResultItemConnection descriptor, with all three trailing arguments passed as
     * AbsentValue.
     */
    val type = SchemaObjectType("SearchResultItemConnection", AbsentValue, AbsentValue, AbsentValue)
}
