/*
 * Describes the MediaConnection object type to Apollo by name, implementing no interfaces.
 */
package storefront.schema

public object MediaConnectionType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "MediaConnection",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
