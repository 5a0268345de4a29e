package storefront.schema

public object AttributeType {
    /**
     * Attribute object type, with all three trailing constructor arguments absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Attribute",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
