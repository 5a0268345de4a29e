package storefront.schema

public object LocalizationType {
    /**
     * Localization object type; nothing but the name string is supplied.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Localization",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
