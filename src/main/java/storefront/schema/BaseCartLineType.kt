/*
 * Describes BaseCartLine as an Apollo interface type that itself implements Node; the other lists
 * stay empty.
 */
package storefront.schema

public object BaseCartLineType {
    public val type: com.apollographql.apollo.api.InterfaceType = com.apollographql.apollo.api.InterfaceType(
        "BaseCartLine",
        
        emptyList(),
        
        listOf(NodeType.type),
        
        emptyList(),
    )
}
