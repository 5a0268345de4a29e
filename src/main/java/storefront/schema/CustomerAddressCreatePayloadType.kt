package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerAddressCreatePayloadType {
    /**
     * CustomerAddressCreatePayload descriptor, with all trailing arguments passed as AbsentValue.
     */
    val type = SchemaObjectType("CustomerAddressCreatePayload", AbsentValue, AbsentValue, AbsentValue)
}
