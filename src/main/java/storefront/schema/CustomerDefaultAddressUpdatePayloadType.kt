package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerDefaultAddressUpdatePayloadType {
    /**
     * CustomerDefaultAddressUpdatePayload descriptor, with all trailing arguments set to
     * emptyList().
     */
    val type = SchemaObjectType("CustomerDefaultAddressUpdatePayload", emptyList(), emptyList(), emptyList())
}
