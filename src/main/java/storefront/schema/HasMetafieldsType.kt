package storefront.schema

/**
 * A SchemaInterface that Shop, Article and Cart each list in their third argument.
 */
public object HasMetafieldsType {
    public val type: app.schema.SchemaInterface = app.schema.SchemaInterface(
        "HasMetafields",
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
        
        app.util.AbsentValue,
    )
}
