package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object SelectedOptionType {
    /**
     * SelectedOption descriptor, with all three trailing arguments passed as AbsentValue.
     */
    val type = SchemaObjectType("SelectedOption", AbsentValue, AbsentValue, AbsentValue)
}
