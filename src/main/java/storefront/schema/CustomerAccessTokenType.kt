package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerAccessTokenType {
    /**
     * CustomerAccessToken descriptor, with all three trailing arguments passed as AbsentValue.
     */
    val type = SchemaObjectType("CustomerAccessToken", AbsentValue, AbsentValue, AbsentValue)
}
