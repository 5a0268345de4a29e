package storefront.schema

/**
 * A cart represents the merchandise that a buyer intends to purchase, and the estimated cost
 * associated with the cart.
 */
public object CartType {
    /**
     * Argument definition for "first" on Cart; it is a standalone property, not passed into the
     * type below.
     */
    public val first: app.definition.ArgumentDefinition = com.google.android.gms.internal.measurement.F0_2.t("first", "name", "first")

    /**
     * Cart references HasMetafields and Node, in that order, like Shop does.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Cart",
        
        app.util.AbsentValue,
        
        app.util.ListFactory.listOf(HasMetafieldsType.type, NodeType.type),
        
        app.util.AbsentValue,
    )
}
