/*
 * Holds an email and password pair as two required, non-null strings.
 */
package storefront.schema

data class CustomerAccessTokenCreateInput(
    val email: String,
    val password: String,
)
