package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Product recommendation titles of the app design.
 */
public object ShopifyDesignProductRecommendationType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignProductRecommendation").build()
}
