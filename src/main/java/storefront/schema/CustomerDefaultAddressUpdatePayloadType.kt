package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerDefaultAddressUpdatePayloadType {
    /**
     * CustomerDefaultAddressUpdatePayload descriptor, with all trailing arguments set to
     * AbsentValue.
     */
    val type = SchemaObjectType("CustomerDefaultAddressUpdatePayload", AbsentValue, AbsentValue, AbsentValue)
}
