/*
 * Describes the VideoSource object type to Apollo by name, with empty lists.
 */
package storefront.schema

public object VideoSourceType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "VideoSource",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
