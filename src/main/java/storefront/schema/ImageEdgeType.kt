/*
 * Describes the ImageEdge object type to Apollo by name alone, with empty lists.
 */
package storefront.schema

public object ImageEdgeType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "ImageEdge",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
