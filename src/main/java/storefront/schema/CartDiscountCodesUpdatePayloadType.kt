package storefront.schema

public object CartDiscountCodesUpdatePayloadType {
    /**
     * Payload object type for the discount codes update, with all trailing arguments absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "CartDiscountCodesUpdatePayload",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
