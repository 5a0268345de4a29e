/*
 * Describes the MoneyV2 object type to Apollo by name alone.
 */
package storefront.schema

public object MoneyV2Type {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "MoneyV2",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
