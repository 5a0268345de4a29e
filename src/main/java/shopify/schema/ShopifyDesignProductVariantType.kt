package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Variant settings of the app design.
 */
public object ShopifyDesignProductVariantType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignProductVariant").build()
}
