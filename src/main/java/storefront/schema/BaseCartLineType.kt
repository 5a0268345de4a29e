package storefront.schema

public object BaseCartLineType {
    /**
     * This interface itself references Node, so a SchemaInterface can carry a list of other types
     * too.
     */
    public val type: app.schema.SchemaInterface = app.schema.SchemaInterface(
        "BaseCartLine",
        
        app.util.AbsentValue,
        
        app.util.KeyboardTypes.singletonList(NodeType.type),
        
        app.util.AbsentValue,
    )
}
