/*
 * Describes the CustomerUpdatePayload object type to Apollo by name, implementing no interfaces at
 * all.
 */
package storefront.schema

public object CustomerUpdatePayloadType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "CustomerUpdatePayload",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
