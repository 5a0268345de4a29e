package storefront.schema

/**
 * Return type for `cartCreate` mutation.
 */
public object CartCreatePayloadType {
    /**
     * Object type returned by cartCreate, with all three trailing constructor arguments absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "CartCreatePayload",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
