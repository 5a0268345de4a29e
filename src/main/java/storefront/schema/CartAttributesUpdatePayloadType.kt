package storefront.schema

public object CartAttributesUpdatePayloadType {
    /**
     * Payload object type for the cart attributes update, with all trailing arguments absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "CartAttributesUpdatePayload",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
