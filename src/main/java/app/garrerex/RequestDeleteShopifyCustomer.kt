/*
 * Wraps the customer returned by the delete-customer request; equality, hashing and toString all
 * rest on that one CustomerWithoutStorefrontApi field, which cannot be null.
 */
package app.garrerex

class RequestDeleteShopifyCustomer(
  val customerWithoutStorefrontAPI: CustomerWithoutStorefrontApi,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestDeleteShopifyCustomer) return false
    return customerWithoutStorefrontAPI == other.customerWithoutStorefrontAPI
  }

  override fun hashCode(): Int = customerWithoutStorefrontAPI.hashCode()

  override fun toString(): String =
      "RequestDeleteShopifyCustomer(customerWithoutStorefrontAPI=$customerWithoutStorefrontAPI)"
}
