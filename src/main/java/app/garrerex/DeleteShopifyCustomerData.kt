/*
 * Holds the response data of a mutation, wrapping one RequestDeleteShopifyCustomer result;
 * equality and hashing rest on that single field, so two instances match when their results match.
 */
package app.garrerex

class DeleteShopifyCustomerData(
  val requestDeleteShopifyCustomer: RequestDeleteShopifyCustomer,
) : com.apollographql.apollo.api.Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteShopifyCustomerData) return false
    return requestDeleteShopifyCustomer == other.requestDeleteShopifyCustomer
  }

  override fun hashCode(): Int = requestDeleteShopifyCustomer.hashCode()

  override fun toString(): String =
      "Data(requestDeleteShopifyCustomer=$requestDeleteShopifyCustomer)"
}
