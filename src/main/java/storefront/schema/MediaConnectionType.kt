package storefront.schema

public object MediaConnectionType {
    /**
     * MediaConnection object type, with all three trailing constructor arguments left absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "MediaConnection",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
