package storefront.schema

/**
 * UserError, like CustomerUserError, references only DisplayableError in a single-element list.
 */
public object UserErrorType {
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "UserError",
        
        app.util.AbsentValue,
        
        app.util.KeyboardTypes.singletonList(DisplayableErrorType.type),
        
        app.util.AbsentValue,
    )
}
