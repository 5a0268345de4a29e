package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerAccessTokenCreatePayloadType {
    /**
     * CustomerAccessTokenCreatePayload descriptor, with every trailing argument set to
     * emptyList().
     */
    val type = SchemaObjectType("CustomerAccessTokenCreatePayload", emptyList(), emptyList(), emptyList())
}
