/*
 * Describes the Shop object type to Apollo, implementing both HasMetafields and Node.
 */
package storefront.schema

public object ShopType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Shop",
        
        emptyList(),
        
        listOf(HasMetafieldsType.type, NodeType.type),
        
        emptyList(),
    )
}
