package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The items of the merchant section.
 */
public object ShopifyDesignMerchantSectionItemConnectionType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyDesignMerchantSectionItemConnection").build()
}
