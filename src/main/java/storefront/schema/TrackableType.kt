package storefront.schema

/**
 * Built as a SchemaInterface rather than a SchemaObjectType; ArticleType lists it in its third
 * argument.
 */
public object TrackableType {
    public val type: app.schema.SchemaInterface = app.schema.SchemaInterface(
        "Trackable",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
