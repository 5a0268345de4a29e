/*
 * Mutation result data wrapping the pickup payload. The mutation's adapter produces it, and
 * toString prints it under the label Data.
 */
package app.garrerex

data class PickupProductData(
    val pickupShopifyProductRaffleOfflinePaymentProduct: PickupShopifyProductRaffleOfflinePaymentProduct,
) : com.apollographql.apollo.api.Mutation.Data {
    override fun toString(): String {
        return "Data(pickupShopifyProductRaffleOfflinePaymentProduct=$pickupShopifyProductRaffleOfflinePaymentProduct)"
    }
}
