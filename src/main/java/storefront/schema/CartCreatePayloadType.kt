/*
 * Describes CartCreatePayload, the result object of the cartCreate mutation, to Apollo by name
 * only, with no interfaces.
 */
package storefront.schema

/**
 * Return type for `cartCreate` mutation.
 */
public object CartCreatePayloadType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "CartCreatePayload",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
