/*
 * Carries two required non-null strings, and data class equality compares both.
 */
package shopify.schema

public data class LoginShopifyCustomerInput(
    val customerAccessToken: String,
    val customerShopifyAPIID: String,
)
