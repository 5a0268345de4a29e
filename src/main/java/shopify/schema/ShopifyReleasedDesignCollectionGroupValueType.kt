package shopify.schema

import com.apollographql.apollo.api.UnionType

/**
 * The value of a released collection group entry: a group or a collection.
 */
public object ShopifyReleasedDesignCollectionGroupValueType {
  public val type: UnionType = UnionType(
    "ShopifyReleasedDesignCollectionGroupValue",
    ShopifyReleasedDesignCollectionGroupValueGroupType.type,
    ShopifyReleasedDesignCollectionGroupValueCollectionType.type,
  )
}
