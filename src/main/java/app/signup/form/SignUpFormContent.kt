/*
 * Draws the sign-up form body and picks an error banner or the input rows from the mutation result
 * and the two fetch states. Text fields split ownership. The caller holds the text, and each field
 * remembers its last local TextFieldValue so cursor and IME composition survive the round trip.
 * withEdit merges the two. Gender and birthdate rows appear only when the customer profile config
 * enables them. Error messages follow the caller's flags. The Done key on each text field moves
 * focus down through the FocusManager.
 */
package app.signup.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.components.BirthdateSelector as BirthdatePicker
import app.product.ui.ErrorBanner
import app.product.ui.GenderSelector
import app.components.autofill
import app.components.formScroll as formLayout
import app.components.rememberFormScrollState as rememberFormLayoutState
import app.garrerex.AppConfiguration
import app.components.BirthdateValidation
import app.state.FetchState
import app.mypage.ui.DatePickerCallback as DatePickerState
import shopify.schema.GenderField
import app.apollo.ApolloMutationResult
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.screen.ScreenContext
import app.strings.Strings
import app.membercard.ShopifyTheme
import app.membercard.validationMessage

/**
 * Returns the caller's value, taking the edit's selection and composition only when the texts are
 * equal. Example: the caller holds "Ann" with the cursor at 0 and the edit is "Ann" with the
 * cursor at 3, so the result is "Ann" with the cursor at 3. If the caller changed the text to
 * "ANN", the caller's value and its own selection are used.
 */
internal fun TextFieldValue.withEdit(edit: TextFieldValue): TextFieldValue =
    if (edit.text == text) copy(selection = edit.selection, composition = edit.composition) else this

/**
 * Branch order sets precedence: a mutation error beats a first-name fetch error, which beats a
 * last-name one. Fields appear only when both fetches are a SuccessState. If no branch matches,
 * nothing is drawn.
 */
@Composable
fun SignUpFormContent(
    firstNameResult: FetchState,
    lastNameResult: FetchState,
    birthdate: DatePickerState,
    textStyle: ScreenContext,
    uiState: ApolloMutationResult<*>,
    fieldConfig: AppConfiguration,
    viewModel: FocusManager,
    onBirthdateClick: () -> Unit,
    onLastNameChange: (String) -> Unit,
    onFirstNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onGenderChange: (GenderField) -> Unit,
    lastNameField: TextFieldValue,
    firstNameField: TextFieldValue,
    emailField: TextFieldValue,
    birthdateValidation: BirthdateValidation?,
    genderState: GenderField,
    showLastNameError: Boolean,
    showFirstNameError: Boolean,
    showEmailError: Boolean,
    showGenderError: Boolean,
    showBirthdateError: Boolean
) {
    // Copying the error into a local val lets the null check smart-cast it to non-null for
    // ErrorBanner.
    val error = uiState.error
    if (error != null) {
        ErrorBanner(style = textStyle, message = error)
    } else if (firstNameResult is ErrorState) {
        // The ErrorState check smart-casts the result, which is what makes its error readable
        // here.
        ErrorBanner(style = textStyle, message = firstNameResult.error)
    } else if (lastNameResult is ErrorState) {
        ErrorBanner(style = textStyle, message = lastNameResult.error)
    } else if (firstNameResult is SuccessState && lastNameResult is SuccessState) {
        // Rows are stacked with 16dp between them inside the remembered form layout state.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .formLayout(rememberFormLayoutState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column {
                // Keyed on the callback, so the adapter is rebuilt only when the caller passes a
                // new one. Only the text travels upward. Selection and composition from the edit
                // are kept here and applied while the caller's text matches the edited text.
                val lastNameEdit = remember { mutableStateOf(lastNameField) }
                val onLastNameInput =
                    remember(onLastNameChange) { { value: TextFieldValue -> lastNameEdit.value = value; onLastNameChange(value.text) } }
                // The shown value goes through withEdit. While the caller echoes back exactly the
                // typed text, the cursor stays where the user left it.
                OutlinedTextField(
                    value = lastNameField.withEdit(lastNameEdit.value),
                    onValueChange = onLastNameInput,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "Last name") },
                    isError = showLastNameError,
                    keyboardActions = KeyboardActions(onDone = { viewModel.moveFocus(FocusDirection.Down) }),
                    singleLine = true,
                    maxLines = 1,
                )
                // The message is driven by the same flag as isError, so the red outline and the
                // text appear together.
                if (showLastNameError) {
                    Text(
                        text = Strings.ShopifyCustomerSignUpPageValidatedLastNameDescription.toString(),
                        style = ShopifyTheme.typography().validationMessage.copy(color = ShopifyTheme.colors().error)
                    )
                }
            }
            Column {
                // This is seeded once from the first composition and never reset by later
                // firstNameField values. withEdit ignores it whenever its text differs from the
                // caller's.
                val firstNameEdit = remember { mutableStateOf(firstNameField) }
                val onFirstNameInput =
                    remember(onFirstNameChange) { { value: TextFieldValue -> firstNameEdit.value = value; onFirstNameChange(value.text) } }
                OutlinedTextField(
                    value = firstNameField.withEdit(firstNameEdit.value),
                    onValueChange = onFirstNameInput,
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(text = "First name") },
                    isError = showFirstNameError,
                    keyboardActions = KeyboardActions(onDone = { viewModel.moveFocus(FocusDirection.Down) }),
                    singleLine = true,
                    maxLines = 1,
                )
                // Same pattern as the last-name row, with only the callback, label and message
                // differing.
                if (showFirstNameError) {
                    Text(
                        text = Strings.ShopifyCustomerSignUpPageValidatedFirstNameDescription.toString(),
                        style = ShopifyTheme.typography().validationMessage.copy(color = ShopifyTheme.colors().error)
                    )
                }
            }
            Column {
                // Autofill hands over plain text, the text field a TextFieldValue
                val onEmailAutofill = remember(onEmailChange) { { value: String -> onEmailChange(value) } }
                // Autofill does not write this state. After an autofilled address the stored edit
                // no longer matches, so the caller's emailField and its selection are shown until
                // the next keystroke.
                val emailEdit = remember { mutableStateOf(emailField) }
                val onEmailChangeInput =
                    remember(onEmailChange) { { value: TextFieldValue -> emailEdit.value = value; onEmailChange(value.text) } }
                // KeyboardType.Email only changes the on-screen keyboard. Whether the address is
                // accepted is decided by the caller through showEmailError.
                OutlinedTextField(
                    value = emailField.withEdit(emailEdit.value),
                    onValueChange = onEmailChangeInput,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .autofill(listOf(AutofillType.EmailAddress), onEmailAutofill),
                    label = { Text(text = "Email") },
                    isError = showEmailError,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    keyboardActions = KeyboardActions(onDone = { viewModel.moveFocus(FocusDirection.Down) }),
                    singleLine = true,
                    maxLines = 1,
                )
                if (showEmailError) {
                    Text(
                        text = Strings.ShopifyCustomerSignUpPageValidatedEmailDescription.toString(),
                        style = ShopifyTheme.typography().validationMessage.copy(color = ShopifyTheme.colors().error)
                    )
                }
            }
            // The profile config is read once per composition, and both optional rows below depend
            // on it.
            val customerProfile = fieldConfig.customerProfile
            if (customerProfile.genderEnabled) {
                Column {
                    // The selector gets the error flag for its own styling. The message text under
                    // it is drawn separately from the same flag.
                    GenderSelector(
                        selectedGender = genderState,
                        onGenderChange = onGenderChange,
                        showError = showGenderError
                    )
                    if (showGenderError) {
                        Text(
                            text = Strings.ShopifyCustomerSignUpPageValidatedGenderDescription.toString(),
                            style = ShopifyTheme.typography().validationMessage.copy(color = ShopifyTheme.colors().error)
                        )
                    }
                }
            }
            if (customerProfile.birthdateEnabled) {
                Column {
                    // isValid is true when birthdateValidation is null or carries no birthdate
                    // detail. Example: a validation whose details hold a birthdate entry gives
                    // false.
                    BirthdatePicker(
                        state = birthdate,
                        onClick = onBirthdateClick,
                        showError = showBirthdateError,
                        isValid = birthdateValidation?.details?.birthdate == null
                    )
                    // The message follows showBirthdateError alone, not isValid, so the two can
                    // disagree when the caller sets them differently.
                    if (showBirthdateError) {
                        Text(
                            text =
                                Strings.ShopifyCustomerSignUpPageValidatedBirthdateDescription.toString(),
                            style = ShopifyTheme.typography().validationMessage.copy(color = ShopifyTheme.colors().error)
                        )
                    }
                }
            }
        }
    }
}
