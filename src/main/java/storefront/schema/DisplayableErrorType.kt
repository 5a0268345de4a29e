package storefront.schema

/**
 * A SchemaInterface; both UserError and CustomerUserError list it in their third argument.
 */
public object DisplayableErrorType {
    public val type: app.schema.SchemaInterface = app.schema.SchemaInterface(
        "DisplayableError",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
