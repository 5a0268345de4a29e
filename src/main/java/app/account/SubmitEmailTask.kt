package app.account

import androidx.compose.ui.text.input.TextFieldValue
import app.screen.ScreenContext
import app.storefront3.CustomerAccessTokenCreateOperation
import storefront.schema.CustomerAccessTokenCreateInput

/**
 * The log-in form's request: the storefront's customerAccessTokenCreate with the email and
 * password; the token it answers is kept in the storefront data repository. Fails with the
 * storefront's customer user error (a wrong password) or the request's error.
 */
class SubmitEmailTask(
    private val context: ScreenContext,
    private val email: TextFieldValue,
    private val password: TextFieldValue,
    @Suppress("unused") private val unused: Any?,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        val response = context.storefrontClient.mutation(
            CustomerAccessTokenCreateOperation(CustomerAccessTokenCreateInput(email.text.trim(), password.text)),
        ).execute()
        val payload = response.data?.customerAccessTokenCreate
        val token = payload?.customerAccessToken
            ?: return Result.failure(Exception(payload?.customerUserErrors?.firstOrNull()?.message ?: response.exception?.message))
        context.storefrontDataRepository.saveToken(token.accessToken)
        return Result.success(token)
    }
}
