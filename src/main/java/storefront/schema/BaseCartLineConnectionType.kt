package storefront.schema

/**
 * An auto-generated type for paginating through multiple base cart lines.
 */
public object BaseCartLineConnectionType {
    /**
     * Object type for paginating base cart lines, with all three trailing constructor arguments
     * absent.
     */
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "BaseCartLineConnection",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
