package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerAddressCreatePayloadType {
    /**
     * CustomerAddressCreatePayload descriptor, with all trailing arguments passed as emptyList().
     */
    val type = SchemaObjectType("CustomerAddressCreatePayload", emptyList(), emptyList(), emptyList())
}
