/*
 * Wraps one OfflineStore3. Equality, hash and text all defer to that store, so two wrappers match
 * when the stores' type name, id and favorite flag all match.
 */
package app.garrerex

public class RemoveShopifyCustomerFavoriteOfflineStore(
  public val offlineStore: OfflineStore3
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveShopifyCustomerFavoriteOfflineStore) return false
    if (offlineStore != other.offlineStore) return false
    return true
  }

  override fun hashCode(): Int {
    var result = offlineStore.hashCode()
    return result
  }

  override fun toString(): String {
    return "RemoveShopifyCustomerFavoriteOfflineStore(offlineStore=$offlineStore)"
  }
}
