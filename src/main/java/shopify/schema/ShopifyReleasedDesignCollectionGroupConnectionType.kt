package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The groups of the released collection group design.
 */
public object ShopifyReleasedDesignCollectionGroupConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyReleasedDesignCollectionGroupConnection").build()
}
