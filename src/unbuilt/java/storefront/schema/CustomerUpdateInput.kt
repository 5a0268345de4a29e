package storefront.schema

import v4.EmptyInput
import v4.InputValue

/**
 * firstName, lastName and email have no defaults. The other fields default to EmptyInput.
 */
data class CustomerUpdateInput(
    val firstName: InputValue,
    val lastName: InputValue,
    val email: InputValue,
    val phone: InputValue = EmptyInput,
    val password: InputValue = EmptyInput,
    val acceptsMarketing: InputValue = EmptyInput,
)
