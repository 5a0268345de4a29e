/*
 * Describes the ImageConnection object type to Apollo by name, implementing no interfaces.
 */
package storefront.schema

public object ImageConnectionType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "ImageConnection",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
