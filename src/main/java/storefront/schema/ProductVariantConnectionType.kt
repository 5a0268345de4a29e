package storefront.schema

import com.apollographql.apollo.api.ObjectType as SchemaObjectType

object ProductVariantConnectionType {
    /**
     * ProductVariantConnection descriptor, with every trailing argument set to emptyList().
     */
    val type = SchemaObjectType("ProductVariantConnection", emptyList(), emptyList(), emptyList())
}
