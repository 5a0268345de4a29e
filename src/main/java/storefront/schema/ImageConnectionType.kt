package storefront.schema

public object ImageConnectionType {
    /**
     * ImageConnection object type, with no referenced types and all trailing arguments absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "ImageConnection",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
