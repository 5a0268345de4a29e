/*
 * Describes the Language object type to Apollo by name only, with no interfaces.
 */
package storefront.schema

/**
 * A language.
 */
public object LanguageType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Language",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
