package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object SearchResultItemConnectionType {
    /**
     * SearchResultItemConnection descriptor, with all three trailing arguments passed as
     * emptyList().
     */
    val type = SchemaObjectType("SearchResultItemConnection", emptyList(), emptyList(), emptyList())
}
