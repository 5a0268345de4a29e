package storefront.schema

import v4.EmptyInput
import v4.FieldArguments
import v4.InputValue

/**
 * email and password are required plain Strings. Only phone has a default.
 */
data class CustomerCreateInput(
    val firstName: InputValue,
    val lastName: InputValue,
    val email: String,
    val phone: InputValue = EmptyInput,
    val password: String,
    val acceptsMarketing: FieldArguments,
)
