/*
 * Registers a storefront customer and returns its access token, or a failure from the first step
 * that goes wrong. A single storefront mutation both creates the customer and requests a token for
 * the same email and password. The backend mutation then needs that token and the new customer id
 * to set gender and birth date, so the two calls must run in this order. If the backend step
 * fails, the function returns after the customer already exists. Cached query results of both
 * clients are cleared only once both calls succeed.
 */
package app.customer

import app.garrerex.UpdateCustomerMutation
import shopify.schema.CustomerInput as CustomerUpdateInput
import shopify.schema.GenderField
import app.storefront3.CustomerAccessTokenCreateOperation.AccessToken as CustomerToken
import app.storefront3.CustomerAccessTokenCreateOperation.UserError
import kotlinx.datetime.Instant as BirthDate
import app.screen.ScreenContext
import storefront.CustomerCreateData
import storefront.CustomerCreateMutation
import storefront.schema.Country as CountryCode
import storefront.schema.CustomerAccessTokenCreateInput
import storefront.schema.CustomerCreateInput
import storefront.schema.LanguageCode
import com.apollographql.apollo.api.Optional.Present as FieldArguments
import com.apollographql.apollo.api.Optional as InputValue

suspend fun fetchCustomer(
    screenContext: ScreenContext,
    email: String,
    password: String,
    firstName: String,
    lastName: String,
    gender: InputValue<GenderField>,
    birthDate: InputValue<BirthDate>,
    acceptsMarketing: Boolean,
    countryCode: CountryCode,
    languageCode: LanguageCode,
): Result<CustomerToken> {
    val createResponse =
        executeOperation(
            screenContext.storefrontClient,
            CustomerCreateMutation(
                CustomerCreateInput(
                    inputValueOf(firstName),
                    inputValueOf(lastName),
                    email,
                    password,
                    FieldArguments(acceptsMarketing),
                ),
                CustomerAccessTokenCreateInput(email, password),
                countryCode,
                languageCode,
            ),
        )

    // A transport or request exception takes precedence over user errors. Entries that are not
    // UserError become null before the list is handed to errorFromUserErrors.
    val createData = createResponse.data as CustomerCreateData?
    val createError =
        createResponse.exception
            ?: errorFromUserErrors(
                createData?.customerCreate?.customerUserErrors?.map { it as? UserError },
            )
    if (createError != null) {
        return Result.failure(createError)
    }

    // Even with no reported error, a missing customer or token is returned as a failure, with an
    // empty first argument to ApiException.
    val customer =
        createData?.customerCreate?.customer
            ?: return Result.failure(ApiException("", "Customer is null"))
    val accessToken =
        createData?.customerAccessTokenCreate?.customerAccessToken
            ?: return Result.failure(ApiException("", "CustomerAccessToken is null"))

    // The gender and birth date Optionals are passed through unchanged, so Absent values stay
    // omitted here too.
    val updateResponse =
        executeOperation(
            screenContext.backendClient,
            UpdateCustomerMutation(
                CustomerUpdateInput(
                    accessToken.accessToken,
                    customer.id,
                    gender,
                    birthDate,
                ),
            ),
        )
    val updateError = updateResponse.exception
    if (updateError != null) {
        return Result.failure(updateError)
    }

    // Drop cached query results of both clients
    normalizedStore(screenContext.storefrontClient).clearAll()
    normalizedStore(screenContext.backendClient).clearAll()

    val token: CustomerToken = accessToken
    return Result.success(token)
}
