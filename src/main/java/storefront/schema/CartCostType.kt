/*
 * Describes the CartCost object type to Apollo by name, with every list empty.
 */
package storefront.schema

public object CartCostType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "CartCost",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
