package app.garrerex

import com.apollographql.apollo.api.Mutation

/**
 * Implements Mutation.Data; toString prints the label Data, not the class name.
 */
data class RemoveShopifyCustomerFavoriteOfflineStoreData(val removeShopifyCustomerFavoriteOfflineStore: RemoveShopifyCustomerFavoriteOfflineStore): Mutation.Data {
    override fun toString(): String =
        "Data(removeShopifyCustomerFavoriteOfflineStore=$removeShopifyCustomerFavoriteOfflineStore)"
}
