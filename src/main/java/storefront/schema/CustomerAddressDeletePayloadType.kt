package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerAddressDeletePayloadType {
    /**
     * CustomerAddressDeletePayload descriptor, with all trailing arguments passed as emptyList().
     */
    val type = SchemaObjectType("CustomerAddressDeletePayload", emptyList(), emptyList(), emptyList())
}
