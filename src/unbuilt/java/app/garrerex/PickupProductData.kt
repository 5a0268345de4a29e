package app.garrerex

data class PickupProductData(
    val pickupShopifyProductRaffleOfflinePaymentProduct: PickupShopifyProductRaffleOfflinePaymentProduct,
) : v4.C_2 {
    /**
     * Printed as "Data(...)" rather than under the class name.
     */
    override fun toString(): String {
        return "Data(pickupShopifyProductRaffleOfflinePaymentProduct=$pickupShopifyProductRaffleOfflinePaymentProduct)"
    }
}
