/*
 * Builds the account form's action area as a composable lambda: a full-width register button, then
 * up to three policy link buttons. The register click handler is a RegisterClickAction, remembered
 * against the validity flags, configuration, marketing choice, purchase scope, register state and
 * screen context. The button draws its content from registerState. Each link URL comes from the
 * mobile app settings inside shopState's ViewerPageData, and a link is shown only when its URL is
 * non-null.
 */
package app.customer

import app.submission.SubmittingState
import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.garrerex.AppConfiguration
import app.garrerex.ViewerPageData
import buttons.StateButtonContent
import links.OpenLinkAction
import kotlinx.coroutines.CoroutineScope as ManagedPurchaseAction
import app.screen.ScreenContext
import app.state.FetchState
import app.state.valueOrNull

fun AccountSectionsContent(
    registerState: FetchState,
    isEmailValid: Boolean,
    isPasswordValid: Boolean,
    isFirstNameValid: Boolean,
    isLastNameValid: Boolean,
    appConfiguration: AppConfiguration,
    acceptsMarketing: Boolean,
    isBirthDateValid: Boolean,
    purchaseAction: ManagedPurchaseAction,
    screenContext: ScreenContext,
    shopState: FetchState,
    formState: x0.U_2,
    context: Context,
): @Composable () -> Unit = {
    Column(Modifier.padding(16.dp)) {
        // The action is recreated only when one of the listed keys changes; formState is passed
        // into it but is not a key.
        val onRegisterClick = remember(
            isEmailValid,
            isPasswordValid,
            isFirstNameValid,
            isLastNameValid,
            appConfiguration,
            acceptsMarketing,
            isBirthDateValid,
            purchaseAction,
            registerState,
            screenContext,
        ) {
            RegisterClickAction(
                isEmailValid,
                isPasswordValid,
                isFirstNameValid,
                isLastNameValid,
                appConfiguration,
                acceptsMarketing,
                isBirthDateValid,
                purchaseAction,
                formState,
                registerState,
                screenContext,
            )
        }
        // The button is disabled while registerState is a SubmittingState, so its click action
        // cannot fire again until the state leaves SubmittingState.
        Button(
            onClick = onRegisterClick,
            modifier = Modifier.fillMaxWidth().height(44.dp),
            enabled = registerState !is SubmittingState,
            content = StateButtonContent(registerState, 2),
        )

        // A null shop value makes agreementLinks null through the safe calls, which hides all
        // three links; a non-null value of another type fails the cast.
        val agreementLinks =
            (shopState.valueOrNull() as ViewerPageData?)
                ?.viewer
                ?.application
                ?.mobileApp
                ?.setting

        val privacyUrl = agreementLinks?.privacyPolicy
        if (privacyUrl != null) {
            // Each opener is remembered per URL and context, so recomposition reuses it until
            // either one changes.
            val openPrivacyUrl = remember(privacyUrl, context) {
                OpenLinkAction(privacyUrl, context, 3)
            }
            TextButton(
                onClick = openPrivacyUrl,
                content = PolicyLinkContent.PRIVACY_POLICY,
            )
        }
        val shippingUrl = agreementLinks?.personalDataProtectionPolicy
        if (shippingUrl != null) {
            val openShippingUrl = remember(shippingUrl, context) {
                OpenLinkAction(shippingUrl, context, 4)
            }
            TextButton(
                onClick = openShippingUrl,
                content = PolicyLinkContent.PERSONAL_DATA_POLICY,
            )
        }
        val aboutUrl = agreementLinks?.termsOfUse
        if (aboutUrl != null) {
            val openAboutUrl = remember(aboutUrl, context) {
                OpenLinkAction(aboutUrl, context, 5)
            }
            TextButton(
                onClick = openAboutUrl,
                content = PolicyLinkContent.TERMS_OF_USE,
            )
        }
    }
}
