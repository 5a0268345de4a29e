package storefront.schema

/**
 * Shop references HasMetafields and Node, in that order, in its third argument.
 */
public object ShopType {
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Shop",
        
        app.util.AbsentValue,
        
        app.util.ListFactory.listOf(HasMetafieldsType.type, NodeType.type),
        
        app.util.AbsentValue,
    )
}
