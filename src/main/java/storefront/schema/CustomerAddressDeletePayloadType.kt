package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerAddressDeletePayloadType {
    /**
     * CustomerAddressDeletePayload descriptor, with all trailing arguments passed as AbsentValue.
     */
    val type = SchemaObjectType("CustomerAddressDeletePayload", AbsentValue, AbsentValue, AbsentValue)
}
