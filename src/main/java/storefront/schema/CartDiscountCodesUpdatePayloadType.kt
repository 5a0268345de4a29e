/*
 * Describes the CartDiscountCodesUpdatePayload object type to Apollo by name alone, with all lists
 * left empty.
 */
package storefront.schema

public object CartDiscountCodesUpdatePayloadType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "CartDiscountCodesUpdatePayload",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
