/*
 * Describes the Attribute object type to Apollo by name alone, with all three lists empty.
 */
package storefront.schema

public object AttributeType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Attribute",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
