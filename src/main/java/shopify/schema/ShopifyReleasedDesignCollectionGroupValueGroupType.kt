package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A released collection group entry that opens another group.
 */
public object ShopifyReleasedDesignCollectionGroupValueGroupType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyReleasedDesignCollectionGroupValueGroup").build()
}
