package storefront.schema

import com.apollographql.apollo.api.CompiledArgumentDefinition
/**
 * A cart represents the merchandise that a buyer intends to purchase, and the estimated cost
 * associated with the cart.
 */
public object CartType {
    /**
     * Argument definition for "first" on Cart; it is a standalone property, not passed into the
     * type below.
     */
    public val first: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("first").build()

    /**
     * Cart references HasMetafields and Node, in that order, like Shop does.
     */
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Cart",
        
        emptyList(),
        
        listOf(HasMetafieldsType.type, NodeType.type),
        
        emptyList(),
    )

    val linesFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
}
