package storefront.schema

import collections.AbsentValue
import v4.SchemaObjectType

object CustomerAccessTokenRenewPayloadType {
    /**
     * CustomerAccessTokenRenewPayload descriptor, with every trailing argument set to AbsentValue.
     */
    val type = SchemaObjectType("CustomerAccessTokenRenewPayload", AbsentValue, AbsentValue, AbsentValue)
}
