/*
 * Holds the registration form's inputs and, when invoked, turns them into the plain values
 * fetchCustomer expects and returns its result. Text fields give up only their text, and the
 * optional gender and birth date become Apollo Optional values.
 */
package app.customer

import androidx.compose.ui.text.input.TextFieldValue
import shopify.schema.GenderField
import app.storefront3.CustomerAccessTokenCreateOperation.AccessToken as CustomerToken
import kotlinx.datetime.Instant as BirthDate
import app.screen.ScreenContext
import storefront.schema.Country as CountryCode
import storefront.schema.LanguageCode
import com.apollographql.apollo.api.Optional.Absent as EmptyInput
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.Optional as InputValue

class FetchCustomerCoroutine(
    private val screenContext: ScreenContext,
    private val emailValue: TextFieldValue,
    private val passwordValue: TextFieldValue,
    private val firstNameValue: TextFieldValue,
    private val lastNameValue: TextFieldValue,
    private val genderField: GenderField?,
    private val birthDate: BirthDate?,
    private val acceptsMarketing: Boolean,
    private val countryCode: CountryCode,
    private val languageCode: LanguageCode,
) {

    suspend operator fun invoke(): Result<CustomerToken> {
        // Only the text is kept; the selection and composition ranges of each field value are
        // dropped.
        val email = emailValue.annotatedString.text
        val password = passwordValue.annotatedString.text
        val firstName = firstNameValue.annotatedString.text
        val lastName = lastNameValue.annotatedString.text

        // A null gender becomes Absent, which Apollo omits from the mutation input instead of
        // sending an explicit null. With gender null and a birth date set, only the birth date
        // reaches the update.
        val gender: InputValue<GenderField> =
            if (genderField == null) {
                EmptyInput
            } else {
                FieldArguments(genderField)
            }
        val birthDateInput: InputValue<BirthDate> =
            if (birthDate != null) {
                FieldArguments(birthDate)
            } else {
                EmptyInput
            }

        return fetchCustomer(
            screenContext,
            email,
            password,
            firstName,
            lastName,
            gender,
            birthDateInput,
            acceptsMarketing,
            countryCode,
            languageCode,
        )
    }
}
