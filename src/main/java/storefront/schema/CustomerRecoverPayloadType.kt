package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerRecoverPayloadType {
    /**
     * CustomerRecoverPayload descriptor, with every trailing argument set to emptyList().
     */
    val type = SchemaObjectType("CustomerRecoverPayload", emptyList(), emptyList(), emptyList())
}
