package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A released collection group entry that opens a collection.
 */
public object ShopifyReleasedDesignCollectionGroupValueCollectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyReleasedDesignCollectionGroupValueCollection").build()
}
