/*
 * Schema handle for the AddShopifyCustomerFavoriteOfflineStorePayload object, built from its name
 * alone, with no fields or interfaces.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Payload of addShopifyCustomerFavoriteOfflineStore.
 */
public object AddShopifyCustomerFavoriteOfflineStorePayloadType {
  public val type: ObjectType = ObjectType.Builder(name = "AddShopifyCustomerFavoriteOfflineStorePayload").build()
}
