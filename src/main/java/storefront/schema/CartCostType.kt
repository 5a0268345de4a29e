package storefront.schema

public object CartCostType {
    /**
     * CartCost object type; nothing but the name string is supplied.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "CartCost",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
