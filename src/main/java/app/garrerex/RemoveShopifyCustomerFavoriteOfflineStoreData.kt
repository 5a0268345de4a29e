package app.garrerex

import com.apollographql.apollo.api.Mutation.Data as C_2

/**
 * Implements C_2; toString prints the label Data, not the class name.
 */
data class RemoveShopifyCustomerFavoriteOfflineStoreData(val removeShopifyCustomerFavoriteOfflineStore: RemoveShopifyCustomerFavoriteOfflineStore): C_2 {
    override fun toString(): String =
        "Data(removeShopifyCustomerFavoriteOfflineStore=$removeShopifyCustomerFavoriteOfflineStore)"
}
