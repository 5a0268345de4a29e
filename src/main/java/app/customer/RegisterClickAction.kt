package app.customer

import androidx.compose.runtime.MutableState
import app.garrerex.AppConfiguration
import app.screen.ScreenContext
import app.state.FetchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-up's register button: marks the form as sent ([formState], which shows the fields'
 * errors); when every field is valid, LoginCoroutine runs the request that [registerState] holds
 * (creating the customer and logging in) in [scope].
 */
class RegisterClickAction(
    private val isEmailValid: Boolean,
    private val isPasswordValid: Boolean,
    private val isFirstNameValid: Boolean,
    private val isLastNameValid: Boolean,
    @Suppress("unused") private val appConfiguration: AppConfiguration,
    @Suppress("unused") private val acceptsMarketing: Boolean,
    private val isBirthDateValid: Boolean,
    private val scope: CoroutineScope,
    private val formState: MutableState<Any?>,
    private val registerState: FetchState,
    private val screenContext: ScreenContext,
) : () -> Unit {
    override fun invoke() {
        formState.value = true
        if (isEmailValid && isPasswordValid && isFirstNameValid && isLastNameValid && isBirthDateValid) {
            scope.launch { LoginCoroutine(registerState, screenContext)(this) }
        }
    }
}
