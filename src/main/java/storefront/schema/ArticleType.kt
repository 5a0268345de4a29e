package storefront.schema

/**
 * An online store blog article.
 */
public object ArticleType {
    /**
     * Article references four types: HasMetafields, Node, OnlineStorePublishable and Trackable, in
     * that order.
     */
    public val type: app.schema.SchemaObjectType = app.schema.SchemaObjectType(
        "Article",
        
        app.util.AbsentValue,
        
        app.util.ListFactory.listOf(HasMetafieldsType.type, NodeType.type,
                    OnlineStorePublishableType.type, TrackableType.type),
        
        app.util.AbsentValue,
    )
}
