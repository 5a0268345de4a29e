package storefront.schema

/**
 * An auto-generated type for paginating through multiple mailing addresses.
 */
public object MailingAddressConnectionType {
    /**
     * Object type for paginating mailing addresses, with all three trailing constructor arguments
     * absent.
     */
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "MailingAddressConnection",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
