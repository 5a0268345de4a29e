package storefront.schema

/**
 * VideoSource object type, with every constructor argument after the name left absent.
 */
public object VideoSourceType {
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "VideoSource",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
