/*
 * Customer-creation input in which email and password are plain required strings and the other
 * fields are wrapped in Apollo's Optional.
 */
package storefront.schema

import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.Optional as InputValue

/**
 * acceptsMarketing is typed as Optional.Present, so it must always be given, even as
 * Present(null), while phone alone defaults to Absent and is left out.
 */
data class CustomerCreateInput(
    val firstName: InputValue<String?>,
    val lastName: InputValue<String?>,
    val email: String,
    val password: String,
    val acceptsMarketing: FieldArguments<Boolean?>,
    val phone: InputValue<String?> = EmptyInput,
)
