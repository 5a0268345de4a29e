package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerCreatePayloadType {
    /**
     * CustomerCreatePayload descriptor, with every trailing argument set to AbsentValue.
     */
    val type = SchemaObjectType("CustomerCreatePayload", AbsentValue, AbsentValue, AbsentValue)
}
