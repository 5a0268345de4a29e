/*
 * Holds the ShopifyMobileAppPushSetting object type, whose name differs from its Kotlin holder.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * The push notification setting.
 */
public object PushSettingType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyMobileAppPushSetting").build()
}
