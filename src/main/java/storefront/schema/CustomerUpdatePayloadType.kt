package storefront.schema

/**
 * Schema object type for CustomerUpdatePayload; all three trailing constructor arguments are left
 * absent.
 */
public object CustomerUpdatePayloadType {
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "CustomerUpdatePayload",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
