/*
 * Describes the GraphQL object type Article to Apollo. It implements four interface types, and
 * each of their objects is initialized on first access here.
 */
package storefront.schema

/**
 * An online store blog article.
 */
public object ArticleType {
    public val type: com.apollographql.apollo.api.ObjectType = com.apollographql.apollo.api.ObjectType(
        "Article",
        
        emptyList(),
        
        listOf(HasMetafieldsType.type, NodeType.type,
                    OnlineStorePublishableType.type, TrackableType.type),
        
        emptyList(),
    )
}
