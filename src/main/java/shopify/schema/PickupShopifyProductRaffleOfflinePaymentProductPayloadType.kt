/*
 * Gives compiled selections the PickupShopifyProductRaffleOfflinePaymentProductPayload object
 * type, built with a name only and no interfaces.
 */
package shopify.schema

import com.apollographql.apollo.api.ObjectType

/**
 * Payload of pickupShopifyProductRaffleOfflinePaymentProduct.
 */
public object PickupShopifyProductRaffleOfflinePaymentProductPayloadType {
  public val type: ObjectType = ObjectType.Builder(name = "PickupShopifyProductRaffleOfflinePaymentProductPayload").build()
}
