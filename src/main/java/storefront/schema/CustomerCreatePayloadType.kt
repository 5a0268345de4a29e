package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerCreatePayloadType {
    /**
     * CustomerCreatePayload descriptor, with every trailing argument set to emptyList().
     */
    val type = SchemaObjectType("CustomerCreatePayload", emptyList(), emptyList(), emptyList())
}
