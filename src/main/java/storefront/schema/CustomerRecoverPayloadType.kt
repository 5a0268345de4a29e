package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerRecoverPayloadType {
    /**
     * CustomerRecoverPayload descriptor, with every trailing argument set to AbsentValue.
     */
    val type = SchemaObjectType("CustomerRecoverPayload", AbsentValue, AbsentValue, AbsentValue)
}
