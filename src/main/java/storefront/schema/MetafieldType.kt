package storefront.schema

/**
 * Represents a Metafield. Useful for storing additional information about Shopify store resources
 * such as products, customers, and orders.
 */
public object MetafieldType {
    /**
     * Metafield references only Node, in a single-element list; HasMetafields is a separate
     * interface type.
     */
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Metafield",
        
        emptyList(),
        
        listOf(NodeType.type),
        
        emptyList(),
    )
}
