/*
 * Describes Media as an Apollo interface type extending no other interface type.
 */
package storefront.schema

public object MediaType {
    public val type: com.apollographql.apollo.api.InterfaceType = com.apollographql.apollo.api.InterfaceType(
        "Media",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
