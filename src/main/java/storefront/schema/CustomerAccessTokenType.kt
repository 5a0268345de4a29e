package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object CustomerAccessTokenType {
    /**
     * CustomerAccessToken descriptor, with all three trailing arguments passed as emptyList().
     */
    val type = SchemaObjectType("CustomerAccessToken", emptyList(), emptyList(), emptyList())
}
