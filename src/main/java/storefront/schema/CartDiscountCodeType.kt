package storefront.schema

public object CartDiscountCodeType {
    /**
     * CartDiscountCode object type, with all three trailing constructor arguments left absent.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "CartDiscountCode",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
