/*
 * Describes Trackable as an Apollo interface type, which Article lists as implemented.
 */
package storefront.schema

public object TrackableType {
    public val type: com.apollographql.apollo.api.InterfaceType = com.apollographql.apollo.api.InterfaceType(
        "Trackable",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
