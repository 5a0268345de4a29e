package storefront.schema

/**
 * A language.
 */
public object LanguageType {
    /**
     * Language object type; nothing but the name string is supplied.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Language",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
