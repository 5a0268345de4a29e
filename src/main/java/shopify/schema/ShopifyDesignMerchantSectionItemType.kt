package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * A merchant section item (a link).
 */
public object ShopifyDesignMerchantSectionItemType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignMerchantSectionItem").build()
}
