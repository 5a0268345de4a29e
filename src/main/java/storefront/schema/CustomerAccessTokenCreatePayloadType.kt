package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerAccessTokenCreatePayloadType {
    /**
     * CustomerAccessTokenCreatePayload descriptor, with every trailing argument set to
     * AbsentValue.
     */
    val type = SchemaObjectType("CustomerAccessTokenCreatePayload", AbsentValue, AbsentValue, AbsentValue)
}
