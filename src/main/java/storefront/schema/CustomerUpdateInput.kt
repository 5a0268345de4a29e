/*
 * Customer-update input in which every field is an Apollo Optional, so Present values are sent and
 * Absent ones are left out.
 */
package storefront.schema

import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional as InputValue

/**
 * firstName, lastName and email have no defaults and must be passed, even if only as Absent.
 */
data class CustomerUpdateInput(
    val firstName: InputValue<String?>,
    val lastName: InputValue<String?>,
    val email: InputValue<String?>,
    val phone: InputValue<String?> = EmptyInput,
    val password: InputValue<String?> = EmptyInput,
    val acceptsMarketing: InputValue<Boolean?> = EmptyInput,
)
