package storefront.schema

import com.apollographql.apollo.api.UnionType

/**
 * The storefront API's `MetafieldReference` union (what a reference metafield points at).
 */
public object MetafieldReferenceType {
  public val type: UnionType = UnionType("MetafieldReference", CollectionType.type, PageType.type, ProductType.type, ProductVariantType.type)
}
