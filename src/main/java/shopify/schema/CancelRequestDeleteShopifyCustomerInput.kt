/*
 * Wraps the customer ID for a request that cancels a customer deletion; equality and hashing rest
 * on that one string alone, and toString prints it unmasked.
 */
package shopify.schema

public class CancelRequestDeleteShopifyCustomerInput(
    /**
     * 顧客ID
     */
    public val customerShopifyAPIID: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelRequestDeleteShopifyCustomerInput) return false

        if (customerShopifyAPIID != other.customerShopifyAPIID) return false

        return true
    }

    override fun hashCode(): Int = customerShopifyAPIID.hashCode()

    override fun toString(): String = "CancelRequestDeleteShopifyCustomerInput(customerShopifyAPIID=$customerShopifyAPIID)"
}
