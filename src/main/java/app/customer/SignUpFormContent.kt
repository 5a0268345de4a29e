/*
 * Renders a sign-up form as a composable whose inputs all arrive through the constructor: two
 * fetch states, the current field values, per-field error flags, visibility flags and change
 * callbacks. Calling the instance first shows a page error banner from one state, then switches on
 * the other state and builds the form only on success. Beyond each text field's pending edit, the
 * form keeps no field values of its own. Every change goes out through a callback, and the screen
 * only changes once the caller recomposes with new values and flags. Optional gender and birthdate
 * rows depend on the configuration, and the closing agreement line is built from the policy URLs
 * found in the loaded data.
 */
package app.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import app.product.ui.AppIcons
import app.product.ui.SVisibilityIcon
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.components.BirthdateSelector
import app.product.ui.ErrorBanner
import app.product.ui.GenderSelector
import app.product.ui.MarketingCheckbox
import app.components.autofill
import app.components.formScroll
import app.components.rememberFormScrollState
import app.mypage.ui.DatePickerCallback as DatePickerState
import app.fetch.FetchErrorState
import app.garrerex.AppConfiguration
import app.garrerex.ViewerPageData
import shopify.schema.GenderField
import app.apollo.EmptyState
import app.apollo.ErrorState
import app.apollo.InitState
import app.apollo.SuccessState
import app.state.FetchState
import app.signup.form.withEdit
import app.strings.Strings
import app.membercard.ShopifyTheme
import app.screen.ScreenContext

/**
 * Holds one composition's worth of form inputs. Every property is read-only, so a new instance
 * with updated values is needed after each callback before the form shows edits, errors or
 * toggles. The TextFieldValue properties carry the caller's current text, the Boolean error flags
 * drive the message under each field, and keyboardController may be null, in which case the
 * password Done action only clears focus.
 */
class SignUpFormContent(
    private val state: FetchState,
    private val contentState: FetchState,
    private val birthdateState: DatePickerState,
    private val resources: ScreenContext,
    private val focusManager: FocusManager,
    private val config: AppConfiguration,
    private val genderField: GenderField,
    private val keyboardController: SoftwareKeyboardController?,
    private val onBirthdateClick: () -> Unit,
    private val onLastNameChange: (String) -> Unit,
    private val onFirstNameChange: (String) -> Unit,
    private val onEmailChange: (String) -> Unit,
    private val onPasswordChange: (String) -> Unit,
    private val onPasswordToggle: (Boolean) -> Unit,
    private val onGenderChange: (String) -> Unit,
    private val onMarketingChange: (Boolean) -> Unit,
    private val lastNameField: TextFieldValue,
    private val firstNameField: TextFieldValue,
    private val emailField: TextFieldValue,
    private val passwordField: TextFieldValue,
    private val lastNameError: Boolean,
    private val firstNameError: Boolean,
    private val emailError: Boolean,
    private val passwordVisible: Boolean,
    private val passwordError: Boolean,
    private val genderError: Boolean,
    private val birthdateError: Boolean,
    private val marketingChecked: Boolean,
) {

    /**
     * Must be called from composition. The banner for state and the content for contentState are
     * decided independently, so two banners appear at once when both hold errors.
     */
    @Composable
    operator fun invoke() {
        // Page-level error banner
        if (state is FetchErrorState) ErrorBanner(resources, state.error)

        // InitState and EmptyState draw nothing, so no fields are shown until contentState
        // succeeds. An ErrorState shows only its banner and no form.
        when (contentState) {
            is InitState, is EmptyState -> {}
            is ErrorState -> ErrorBanner(resources, contentState.error)
            is SuccessState -> {
                // Form fields
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).formScroll(rememberFormScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Last name
                    Column {
                        // Only the text is forwarded; the selection and composition of the edit
                        // are kept here and applied while the caller's text matches the edited
                        // text. Done moves focus to the next field.
                        val lastNameEdit = remember { mutableStateOf(lastNameField) }
                        // isError colours the field from lastNameError alone; the typed text is
                        // never checked in this method.
                        OutlinedTextField(
                            value = lastNameField.withEdit(lastNameEdit.value),
                            onValueChange = { lastNameEdit.value = it; onLastNameChange(it.text) },
                            modifier = Modifier.fillMaxWidth(),
                            label = FieldLabels.lastName,
                            isError = lastNameError,
                            keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Next) }),
                            singleLine = true,
                            maxLines = 1
                        )
                        // The message line is composed only while the flag is true, so the column
                        // gains one text line on error and loses it when the caller clears the
                        // flag.
                        if (lastNameError) {
                            // The description comes from the shared strings and uses the small
                            // body style recoloured with the theme's error colour, as every field
                            // message below does.
                            Text(
                                text = Strings.ShopifyCustomerSignUpPageValidatedLastNameDescription.toString(),
                                style = ShopifyTheme.typography().bodySmall.copy(color = ShopifyTheme.colors().error)
                            )
                        }
                    }
                    // First name
                    Column {
                        // remember has no key, so this keeps the value from the first composition
                        // and afterwards only what this field's own onValueChange writes into it;
                        // later firstNameField values reach the screen through withEdit, not by
                        // resetting this state.
                        val firstNameEdit = remember { mutableStateOf(firstNameField) }
                        OutlinedTextField(
                            value = firstNameField.withEdit(firstNameEdit.value),
                            onValueChange = { firstNameEdit.value = it; onFirstNameChange(it.text) },
                            modifier = Modifier.fillMaxWidth(),
                            label = FieldLabels.firstName,
                            isError = firstNameError,
                            keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Next) }),
                            singleLine = true,
                            maxLines = 1
                        )
                        // Same pattern as the last name: the description shows only while
                        // firstNameError is true.
                        if (firstNameError) {
                            Text(
                                text = Strings.ShopifyCustomerSignUpPageValidatedFirstNameDescription.toString(),
                                style = ShopifyTheme.typography().bodySmall.copy(color = ShopifyTheme.colors().error)
                            )
                        }
                    }
                    // Email
                    Column {
                        // KeyboardType.Email below only selects the soft keyboard layout; it does
                        // not validate the address.
                        val emailEdit = remember { mutableStateOf(emailField) }
                        // Besides typing, the autofill modifier registered for the email address
                        // type passes a filled value straight to onEmailChange. That path does not
                        // write emailEdit.
                        OutlinedTextField(
                            value = emailField.withEdit(emailEdit.value),
                            onValueChange = { emailEdit.value = it; onEmailChange(it.text) },
                            modifier = Modifier.fillMaxWidth().autofill(
                                listOf(AutofillType.EmailAddress)
                            ) { onEmailChange(it) },
                            label = FieldLabels.email,
                            isError = emailError,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                            keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Next) }),
                            singleLine = true,
                            maxLines = 1
                        )
                        // The email message is tied to emailError only, whichever way the text was
                        // entered.
                        if (emailError) {
                            Text(
                                text = Strings.ShopifyCustomerSignUpPageValidatedEmailDescription.toString(),
                                style = ShopifyTheme.typography().bodySmall.copy(color = ShopifyTheme.colors().error)
                            )
                        }
                    }
                    // Password
                    Column {
                        val passwordEdit = remember { mutableStateOf(passwordField) }
                        // This is the last text input, so its Done action hides the soft keyboard
                        // and clears focus instead of moving on. When keyboardController is null,
                        // only the focus is cleared.
                        OutlinedTextField(
                            value = passwordField.withEdit(passwordEdit.value),
                            onValueChange = { passwordEdit.value = it; onPasswordChange(it.text) },
                            modifier = Modifier.fillMaxWidth(),
                            label = FieldLabels.password,
                            trailingIcon = {
                                IconButton(onClick = { onPasswordToggle(!passwordVisible) }) {
                                    // The icon reflects the current passwordVisible flag. The
                                    // button sends its negation to onPasswordToggle, so false
                                    // sends true, and masking only switches off once the caller
                                    // passes back passwordVisible = true.
                                    Icon(
                                        imageVector = if (passwordVisible) AppIcons.SVisibilityIcon else AppIcons.visibilityOff(),
                                        contentDescription = null
                                    )
                                }
                            },
                            isError = passwordError,
                            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            keyboardActions = KeyboardActions(onDone = {
                                keyboardController?.hide()
                                focusManager.clearFocus()
                            }),
                            singleLine = true,
                            maxLines = 1
                        )
                        // The password message follows passwordError alone and does not depend on
                        // whether the text is masked.
                        if (passwordError) {
                            Text(
                                text = Strings.ShopifyCustomerSignUpPageValidatedPasswordDescription.toString(),
                                style = ShopifyTheme.typography().bodySmall.copy(color = ShopifyTheme.colors().error)
                            )
                        }
                    }
                    // Read on each composition of the form. Its two flags decide whether the
                    // gender and birthdate rows exist at all.
                    val profileSetting = config.customerProfileSetting
                    // Gender (conditional)
                    if (profileSetting.genderEnabled) {
                        Column {
                            // When genderEnabled is false, neither the selector nor its message is
                            // composed, so genderError then has no visible effect.
                            GenderSelector(genderField, onGenderChange, genderError)
                            // genderError is also passed to the selector above, in addition to
                            // controlling this message.
                            if (genderError) {
                                Text(
                                    text = Strings.ShopifyCustomerSignUpPageValidatedGenderDescription.toString(),
                                    style = ShopifyTheme.typography().bodySmall.copy(color = ShopifyTheme.colors().error)
                                )
                            }
                        }
                    }
                    // Birthdate (conditional)
                    if (profileSetting.birthdateEnabled) {
                        Column {
                            // The selector gets the date picker state and the click callback, and
                            // handling a click is left to onBirthdateClick. As with gender, a
                            // false birthdateEnabled hides the error as well.
                            BirthdateSelector(birthdateState, onBirthdateClick, birthdateError)
                            if (birthdateError) {
                                // Shown under the selector only while birthdateError is true.
                                Text(
                                    text = Strings.ShopifyCustomerSignUpPageValidatedBirthdateDescription.toString(),
                                    style = ShopifyTheme.typography().bodySmall.copy(color = ShopifyTheme.colors().error)
                                )
                            }
                        }
                    }
                    // Marketing consent
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) gives the label all the width the checkbox does not take.
                        // This keeps the checkbox at the row's end and lets long text wrap.
                        Text(
                            text = Strings.ShopifyCustomerSignUpPageAcceptsMarket.toString(),
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodySmall
                        )
                        // The checked state comes only from marketingChecked. A tap is reported
                        // through onMarketingChange, and the box changes once the caller passes
                        // the new value.
                        MarketingCheckbox(marketingChecked, onCheckedChange = onMarketingChange)
                    }
                    // Agreement disclosure
                    var agreementText: String
                    // The loaded data is read as ViewerPageData. A null at any step along viewer,
                    // application, mobileApp or setting makes both URLs null, so it counts as
                    // having no policies.
                    val viewerPageData = contentState.data as ViewerPageData?
                    val agreementLinks = viewerPageData?.viewer?.application?.mobileApp?.setting
                    // The URLs are only compared with null here; their text is never shown or
                    // linked by this code.
                    val privacyPolicyUrl = agreementLinks?.privacyPolicy
                    val dataProtectionPolicyUrl = agreementLinks?.personalDataProtectionPolicy

                    // Worked cases: with both URLs present, the conjunction string is formatted
                    // with both policy names joined by a slash. With only the privacy policy URL,
                    // it gets just that policy's name. With neither URL, the result is an empty
                    // string.
                    agreementText = if (privacyPolicyUrl != null && dataProtectionPolicyUrl != null) {
                        String.format(
                            Strings.ShopifyCustomerSignUpPageAgreementConjunction.toString(),
                            "${Strings.ShopifyCustomerSignUpPagePrivacyPolicy}/${Strings.ShopifyCustomerSignUpPagePersonalDataProtectionPolicy}"
                        )
                    } else if (privacyPolicyUrl != null || dataProtectionPolicyUrl != null) {
                        // Exactly one URL present takes this branch; only the name of the policy
                        // whose URL exists is used.
                        String.format(
                            Strings.ShopifyCustomerSignUpPageAgreementConjunction.toString(),
                            if (privacyPolicyUrl != null) Strings.ShopifyCustomerSignUpPagePrivacyPolicy.toString() else Strings.ShopifyCustomerSignUpPagePersonalDataProtectionPolicy.toString()
                        )
                    } else ""
                    // The result is inserted into the agreement string, so with no URLs the
                    // sentence is still shown, formatted with an empty insert rather than skipped.
                    Text(
                        text = String.format(Strings.ShopifyCustomerSignUpPageAgreement.toString(), agreementText),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
