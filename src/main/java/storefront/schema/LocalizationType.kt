/*
 * Describes the Localization object type to Apollo by name, with all lists empty.
 */
package storefront.schema

public object LocalizationType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Localization",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
