/*
 * Holds three composable lambdas with a RowScope receiver, so each must run inside a row's
 * content; each draws one centered Text holding a sign-up policy string.
 */
package app.customer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.strings.Strings

// Text button contents for the policy links on the sign-up page.
object PolicyLinkContent {

    /**
     * The Strings entry is read through toString() on every composition, so the label shows
     * whatever that call returns at that time.
     */
    val PRIVACY_POLICY: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.ShopifyCustomerSignUpPagePrivacyPolicy.toString(),
            modifier = c_2.c(Modifier, 1f),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The layout matches PRIVACY_POLICY; only the Strings entry differs.
     */
    val PERSONAL_DATA_POLICY: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.ShopifyCustomerSignUpPagePersonalDataProtectionPolicy.toString(),
            modifier = c_2.c(Modifier, 1f),
            textAlign = TextAlign.Center
        )
    }

    /**
     * The layout matches the other two, so a modifier or alignment change here alone makes this
     * link look different.
     */
    val TERMS_OF_USE: @Composable RowScope.() -> Unit = {
        Text(
            text = Strings.ShopifyCustomerSignUpPageTermsOfUse.toString(),
            modifier = c_2.c(Modifier, 1f),
            textAlign = TextAlign.Center
        )
    }
}
