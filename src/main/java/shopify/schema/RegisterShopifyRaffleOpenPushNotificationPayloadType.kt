/*
 * Provides the RegisterShopifyRaffleOpenPushNotificationPayload object type for compiled
 * selections; it declares no interfaces.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Payload of registerShopifyRaffleOpenPushNotification.
 */
public object RegisterShopifyRaffleOpenPushNotificationPayloadType {
  public val type: ObjectType = ObjectType.Builder(name = "RegisterShopifyRaffleOpenPushNotificationPayload").build()
}
