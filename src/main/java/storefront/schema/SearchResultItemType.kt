/*
 * Describes the SearchResultItem union, listing Article, Page and Product as its member types.
 */
package storefront.schema

import com.apollographql.apollo.api.UnionType

/**
 * The storefront API's `SearchResultItem` union.
 */
public object SearchResultItemType {
  public val type: UnionType = UnionType("SearchResultItem", ArticleType.type, PageType.type, ProductType.type)
}
