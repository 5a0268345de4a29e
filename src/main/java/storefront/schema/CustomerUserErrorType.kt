package storefront.schema

/**
 * CustomerUserError references only DisplayableError, wrapped in a single-element list.
 */
public object CustomerUserErrorType {
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "CustomerUserError",
        
        app.util.AbsentValue,
        
        app.util.KeyboardTypes.singletonList(DisplayableErrorType.type),
        
        app.util.AbsentValue,
    )
}
