/*
 * Describes the CartAttributesUpdatePayload object type to Apollo by name only, implementing no
 * interfaces.
 */
package storefront.schema

public object CartAttributesUpdatePayloadType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "CartAttributesUpdatePayload",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
