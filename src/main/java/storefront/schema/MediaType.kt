package storefront.schema

public object MediaType {
    /**
     * Media is a SchemaInterface, with all three trailing constructor arguments left absent.
     */
    public val type: app.schema.SchemaInterface = app.schema.SchemaInterface(
        "Media",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
