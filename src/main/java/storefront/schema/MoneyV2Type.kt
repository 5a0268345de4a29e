package storefront.schema

public object MoneyV2Type {
    /**
     * MoneyV2 object type; nothing but the name string is supplied.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "MoneyV2",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
