/*
 * Asks the storefront to send a password-recovery mail for an email the customer types. The button
 * marks the field as touched and checks the text with CustomerFieldRules.isEmail. If the check
 * passes, it runs CustomerRecoverOperation with the trimmed email in a coroutine. A customer user
 * error or the call's exception becomes the shown error, while an empty error list records the
 * address in sentTo, which opens a dialog whose OK or dismissal pops the page.
 */
package app.membercard

import app.account.CustomerFieldRules
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.screen.ScreenContext
import app.storefront3.CustomerRecoverOperation
import app.navigation.TextDialogLambda
import app.strings.Strings
import app.ui.compose.composableAs
import app.ui.compose.call
import kotlinx.coroutines.launch

/**
 * The password reset page (ShopifyCustomerResetPassword; RouteScreenContent's case names a
 * ProfileSummary that exists nowhere, written from that call): the account's email, and a button
 * that asks the storefront to send the reset mail (customerRecover). Sent, a dialog says where it
 * went and closes the page; an email the storefront does not know shows its error.
 */
object ProfileSummary {
    @JvmStatic
    fun show(context: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // These states are remembered without keys: they last across recompositions but start
        // empty again on each new visit.
        var email by remember { mutableStateOf("") }
        var touched by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<String?>(null) }
        var sentTo by remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        // Errors show only after the first press, so the empty field is not marked red when the
        // page opens.
        val isEmailError = touched && !CustomerFieldRules.isEmail(email)
        Scaffold(topBar = { PageTopBar(true, context) { PageTitle(Strings.ResetPasswordNavigationTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text(Strings.LoginEmail.toString()) }, isError = isEmailError,
                    supportingText = { if (isEmailError) Text(Strings.LoginEmailError.toString()) }, singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Button(onClick = {
                    touched = true
                    if (CustomerFieldRules.isEmail(email)) {
                        // The coroutine belongs to the composition, so leaving the page cancels a
                        // request still in flight.
                        scope.launch {
                            val response = context.storefrontClient.mutation(CustomerRecoverOperation(email.trim())).execute()
                            val errors = response.data?.customerRecover?.customerUserErrors
                            // A user error's message wins over the transport exception; when both
                            // are absent, the previous error is cleared.
                            error = errors?.firstOrNull()?.message ?: response.exception?.message
                            // Only a returned, empty error list counts as sent; missing data
                            // leaves the dialog closed.
                            if (errors?.isEmpty() == true) sentTo = email.trim()
                        }
                    }
                }, Modifier.fillMaxWidth()) {
                    Text(Strings.ResetPasswordButton.toString())
                }
            }
        }
        // Both the OK button and a dismissal leave the page, so the dialog is where the page ends.
        sentTo?.let { address ->
            AlertDialog(
                onDismissRequest = { context.navController.popBackStack() },
                confirmButton = { TextButton({ context.navController.popBackStack() }) { Text(Strings.Ok.toString()) } },
                text = composableAs(TextDialogLambda(address, 4)),
            )
        }
    }
}
