/*
 * Describes HasMetafields as an Apollo interface type, implemented by Article, Cart and Shop.
 */
package storefront.schema

public object HasMetafieldsType {
    public val type: com.apollographql.apollo.api.InterfaceType = com.apollographql.apollo.api.InterfaceType(
        "HasMetafields",
        
        emptyList(),
        
        emptyList(),
        
        emptyList(),
    )
}
