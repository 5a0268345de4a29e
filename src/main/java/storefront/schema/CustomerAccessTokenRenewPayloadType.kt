package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerAccessTokenRenewPayloadType {
    /**
     * CustomerAccessTokenRenewPayload descriptor, with every trailing argument set to emptyList().
     */
    val type = SchemaObjectType("CustomerAccessTokenRenewPayload", emptyList(), emptyList(), emptyList())
}
