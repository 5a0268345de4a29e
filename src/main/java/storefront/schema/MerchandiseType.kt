package storefront.schema

import com.apollographql.apollo.api.UnionType

/**
 * The storefront API's `Merchandise` union (a cart line's merchandise).
 */
public object MerchandiseType {
  public val type: UnionType = UnionType("Merchandise", ProductVariantType.type)
}
