/*
 * Lays out the log-in form from state the caller owns: values, error flags and setters arrive
 * through the constructor, and this object only places them and routes events back. The button
 * re-checks the current text with CustomerFieldRules rather than reading the error flags. It then
 * hands the request to requestState on scope, and the result decides the navigation.
 */
package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation.HomeRoute
import app.navigation.ShopifyCustomerResetPasswordKey
import app.request.SubmitState
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.compose.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The log-in screen's form (EmailSection.showEmailInput; the first commit names it at that call
 * only): the email and the password, each with its error once the fields have been touched, the
 * log-in button and the way to the password reset. The button touches the fields and, when both are valid, sends the request;
 * a log-in opens Home, a failure shows its message.
 */
class EmailFormContent(
    private val requestState: SubmitState,
    private val context: ScreenContext,
    private val focusManager: FocusManager,
    private val setEmail: (Any?) -> Unit,
    private val email: TextFieldValue,
    private val isEmailError: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val router: NavHostController,
    @Suppress("unused") private val isInputFocused: Boolean,
    private val setPassword: (Any?) -> Unit,
    private val password: TextFieldValue,
    private val isPasswordError: Boolean,
    private val setIsInputFocused: (Any?) -> Unit,
    private val fieldTouched: MutableState<Any?>,
    private val colors: ColorScheme,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call(changed) {
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // One modifier serves both fields, so a focus change in either field reaches
            // setIsInputFocused.
            val focus = Modifier.fillMaxWidth().onFocusChanged { setIsInputFocused(it.isFocused) }
            // The error state and its text come only from isEmailError; nothing here computes it.
            OutlinedTextField(email, setEmail, focus, label = { Text(Strings.LoginEmail.toString()) }, isError = isEmailError, singleLine = true,
                supportingText = { if (isEmailError) Text(Strings.LoginEmailError.toString()) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
            OutlinedTextField(password, setPassword, focus, label = { Text(Strings.LoginPassword.toString()) }, isError = isPasswordError, singleLine = true,
                supportingText = { if (isPasswordError) Text(Strings.LoginPasswordError.toString()) },
                visualTransformation = PasswordVisualTransformation(), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password))
            // Shows nothing when error is null; otherwise the last request's message appears above
            // the button in the scheme's error colour.
            requestState.error?.let { Text(it, color = colors.error) }
            // Marking the fields touched comes before the checks, so a click with bad input still
            // brings up the field errors; for example, a four-character password fails isPassword
            // (5 or more) and sends nothing.
            Button(onClick = {
                fieldTouched.value = true
                if (CustomerFieldRules.isEmail(email.text) && CustomerFieldRules.isPassword(password.text)) {
                    // Focus and keyboard are dropped only when a request will be sent; a null
                    // keyboardController just skips the hide.
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    // The request runs on scope so the click returns at once; meanwhile inProgress
                    // disables the button, so a second click cannot start another request.
                    scope.launch {
                        // On success, popUpTo Home inclusive clears any Home entry already on the
                        // back stack, along with everything above it, before a fresh Home is
                        // pushed; a failure navigates nowhere.
                        if (requestState.submit().isSuccess) router.navigate(HomeRoute.INSTANCE) { popUpTo(HomeRoute.INSTANCE) { inclusive = true } }
                    }
                }
            }, Modifier.fillMaxWidth(), enabled = !requestState.inProgress) {
                Text(Strings.LoginButton.toString())
            }
            // The reset link opens whatever the fields hold, with no checks.
            TextButton({ router.navigate(ShopifyCustomerResetPasswordKey.INSTANCE) }) { Text(Strings.LoginForgotPassword.toString()) }
        }
    }
}
