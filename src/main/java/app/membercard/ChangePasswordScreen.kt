/*
 * Shows a new-password field and a Save button. Save sends the storefront's customerUpdate with
 * only the password set, and only when CustomerFieldRules.isPassword accepts the text and the
 * repository's token is non-null. The token flow starts as null, so Save stays disabled until a
 * token arrives. The `sent` flag keeps the field's error hidden until the first press. After the
 * request, a failure from failureOf shows under the field, and a null failure pops the back stack.
 */
package app.membercard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.account.CustomerFieldRules
import app.customer.failureOf
import app.screen.ScreenContext
import app.storefront3.CustomerUpdateOperation
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import storefront.schema.CustomerUpdateInput

/**
 * Set password (ShopifyCustomerSetPassword, ScreenLambda kind 10): the logged-in customer's new
 * password, checked as the sign-up checks it, goes to the storefront (customerUpdate with only the
 * password); once it is taken the page goes back, and a refusal shows on it.
 */
object ChangePasswordScreen {
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // The flow is looked up again only when screenContext changes. A null token means no
        // request can be made, so Save is disabled.
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(null)
        var password by remember { mutableStateOf("") }
        // Stays false until the first press. After that, the error under the field follows the
        // text live, because isPasswordValid is recomputed on every recomposition.
        var sent by remember { mutableStateOf(false) }
        var saving by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<Throwable?>(null) }
        val scope = rememberCoroutineScope()
        val isPasswordValid = CustomerFieldRules.isPassword(password)
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.ShopifyCustomerSetPasswordNavigationTitle.toString()) } }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                OutlinedTextField(
                    password, { password = it }, Modifier.fillMaxWidth(),
                    label = { Text(Strings.ShopifyCustomerSetPasswordNewPassword.toString()) },
                    visualTransformation = PasswordVisualTransformation(),
                    isError = sent && !isPasswordValid,
                    supportingText = { if (sent && !isPasswordValid) Text(Strings.LoginPasswordError.toString()) },
                )
                // Falls back to the throwable's toString when it has no message, so a failure
                // never shows as blank.
                error?.let { Text(it.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
                Button(
                    {
                        sent = true
                        // The local copy lets the null check smart-cast, and the coroutine then
                        // uses the token as it was at the press.
                        val current = token
                        // With an invalid password or no token, the press only sets `sent`, which
                        // reveals the field's error, and nothing is sent.
                        if (isPasswordValid && current != null) scope.launch {
                            // Save's enabled flag reads !saving, so the button is off while the
                            // request runs.
                            saving = true
                            val update = screenContext.storefrontClient.mutation(
                                CustomerUpdateOperation(CustomerUpdateInput(Optional.Absent, Optional.Absent, Optional.Absent, password = Optional.present(password)), current),
                            ).execute()
                            // A null result counts as acceptance in the next lines. A new failure
                            // replaces the shown one, and success clears it.
                            error = failureOf(update, update.data?.userErrors)
                            saving = false
                            // On failure the page stays, with the error shown and Save enabled
                            // again.
                            if (error == null) screenContext.navController.popBackStack()
                        }
                    },
                    Modifier.fillMaxWidth().padding(top = 16.dp),
                    enabled = !saving && token != null,
                ) { Text(Strings.CustomerProfilePageSave.toString()) }
            }
        }
    }
}
