package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Product page settings of the app design.
 */
public object ShopifyDesignProductType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignProduct").build()
}
