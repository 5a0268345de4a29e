package app.account

import androidx.compose.ui.text.input.TextFieldValue
import app.customer.normalizedStore
import app.screen.ScreenContext
import app.storefront3.CustomerAccessTokenCreateOperation
import storefront.schema.CustomerAccessTokenCreateInput

/**
 * The log-in form's request: the storefront's customerAccessTokenCreate with the email and
 * password; the token it answers is kept in the storefront data repository (and the caches are
 * cleared). Fails with the storefront's customer user error (a wrong password) or the request's
 * error.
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
        context.storefrontDataRepository.saveToken(token.accessToken, token.expiresAt)
        // As the sign-up does: what both clients cached was asked for without this customer.
        normalizedStore(context.storefrontClient).clearAll()
        normalizedStore(context.backendClient).clearAll()
        return Result.success(token)
    }
}
