package storefront.schema

public object ImageEdgeType {
    /**
     * ImageEdge object type, with all three trailing constructor arguments left absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "ImageEdge",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
