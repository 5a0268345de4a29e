package app.submission

import androidx.compose.runtime.MutableState
import app.customer.FetchCustomerCoroutine
import app.fetch.FetchErrorState
import app.state.FetchState
import app.storefront3.CustomerAccessTokenCreateOperation.AccessToken

/** A form's request while it runs: the form's button is disabled until it answers. */
class SubmittingState(val fetch: suspend () -> Result<Any?>) : FetchState

/**
 * The sign-up form's request as its state holds it (LoginCoroutine runs it): while it runs,
 * [outcome] is [SubmittingState]; a failure leaves a [FetchErrorState] there, a success clears it.
 */
class SubmitAction(
    private val outcome: MutableState<FetchState?>,
    private val request: FetchCustomerCoroutine,
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<AccessToken> {
        outcome.value = SubmittingState(this)
        val result = request()
        outcome.value = result.exceptionOrNull()?.let { FetchErrorState(it, this) }
        return result
    }
}
