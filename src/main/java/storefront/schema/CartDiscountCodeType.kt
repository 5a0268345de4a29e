/*
 * Describes the CartDiscountCode object type to Apollo by name, implementing no interfaces.
 */
package storefront.schema

public object CartDiscountCodeType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "CartDiscountCode",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
