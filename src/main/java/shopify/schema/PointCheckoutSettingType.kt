/*
 * Holds one shared ObjectType named ShopifyVIPAppPointCheckoutSetting, built when the object first
 * loads.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Point-use settings at checkout.
 */
public object PointCheckoutSettingType {
  public val type: ObjectType = ObjectType.Builder(name = "ShopifyVIPAppPointCheckoutSetting").build()
}
