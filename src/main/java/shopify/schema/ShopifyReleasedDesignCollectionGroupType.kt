package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * One entry of the released collection group design: a group or a collection.
 */
public object ShopifyReleasedDesignCollectionGroupType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyReleasedDesignCollectionGroup").build()
}
