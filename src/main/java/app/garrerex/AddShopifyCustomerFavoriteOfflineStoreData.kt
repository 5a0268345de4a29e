/*
 * Holds the single result object of the add-favorite-offline-store mutation with value semantics:
 * two results are equal and hash alike exactly when their wrapped store objects are equal.
 * toString prints it under the label Data rather than the class name.
 */
package app.garrerex

import app.graphql.model.OfflineStoreWrapper as AddShopifyCustomerFavoriteOfflineStore

import com.apollographql.apollo.api.Mutation.Data as GraphQLData

class AddShopifyCustomerFavoriteOfflineStoreData(
  val addShopifyCustomerFavoriteOfflineStore: AddShopifyCustomerFavoriteOfflineStore
) : GraphQLData {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddShopifyCustomerFavoriteOfflineStoreData) return false
    if (addShopifyCustomerFavoriteOfflineStore != other.addShopifyCustomerFavoriteOfflineStore)
        return false
    return true
  }

  override fun hashCode(): Int {
    var result = addShopifyCustomerFavoriteOfflineStore.hashCode()
    return result
  }

  override fun toString(): String {
    return "Data(addShopifyCustomerFavoriteOfflineStore=$addShopifyCustomerFavoriteOfflineStore)"
  }
}
