package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Checkout settings of the mobile app.
 */
public object ShopifyMobileAppCheckoutSettingType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyMobileAppSetting").build()
}
