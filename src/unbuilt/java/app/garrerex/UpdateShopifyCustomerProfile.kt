/*
 * Wraps one ShopifyCustomer. Equality, hash and text all delegate to that customer, so two
 * wrappers match exactly when their customers' ids, legacy ids and profiles match.
 */
package app.garrerex

public class UpdateShopifyCustomerProfile(
  public val customer: ShopifyCustomer
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpdateShopifyCustomerProfile) return false
    if (customer != other.customer) return false
    return true
  }

  override fun hashCode(): Int {
    var result = customer.hashCode()
    return result
  }

  override fun toString(): String {
    return "UpdateShopifyCustomerProfile(customer=$customer)"
  }
}
