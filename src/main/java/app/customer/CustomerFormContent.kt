/*
 * Builds the sign-up form as a composable lambda that passes every field value, error flag and
 * callback on to SignUpFormContent and then calls the lambda that SignUpFormContent returns. The
 * birth date lives in a date picker state remembered from the given birthDate, and tapping the
 * field opens that picker. An effect keyed on the picker's date reports a newly picked day through
 * onBirthDateChange only when it differs from birthDate, so the starting value is not sent back.
 * The text callbacks wrap the plain strings that SignUpFormContent reports in new TextFieldValues.
 * Gender strings go through GenderField.safeValueOf, which turns unknown values into UNKNOWN__,
 * and a null gender is shown as UNKNOWN__.
 */
package app.customer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.garrerex.AppConfiguration
import app.product.ui.DatePickerDialogs
import app.screen.ScreenContext
import app.state.FetchState
import app.strings.Strings
import kotlinx.datetime.Instant
import shopify.schema.GenderField

/** The sign-up form's field labels. */
object FieldLabels {
    /**
     * Each label is a single lambda created with the object, so every composition passes the same
     * instance. Its text is read from Strings each time the label is drawn.
     */
    val lastName: @Composable () -> Unit = { Text(Strings.ShopifyCustomerSignUpPageLastName.toString()) }
    val firstName: @Composable () -> Unit = { Text(Strings.ShopifyCustomerSignUpPageFirstName.toString()) }
    val email: @Composable () -> Unit = { Text(Strings.ShopifyCustomerSignUpPageEmail.toString()) }
    val password: @Composable () -> Unit = { Text(Strings.ShopifyCustomerSignUpPagePassword.toString()) }
}

/**
 * The sign-up form (CustomerScreenContent's body): [SignUpFormContent] over the request's state
 * [formState] and the legal links' query [screenState], with the birth date's picker
 * (DatePickerDialogs), whose chosen day reaches [onBirthDateChange]. [onPasswordToggle] shows or
 * hides the password; the text fields report their text as new values.
 */
fun CustomerFormContent(
    formState: FetchState,
    screenState: FetchState,
    birthDate: Instant?,
    screenContext: ScreenContext,
    focusManager: FocusManager,
    appConfiguration: AppConfiguration,
    gender: GenderField?,
    keyboardController: SoftwareKeyboardController,
    onPasswordToggle: () -> Unit,
    onEmailChange: (TextFieldValue) -> Unit,
    onPasswordChange: (TextFieldValue) -> Unit,
    onFirstNameChange: (TextFieldValue) -> Unit,
    onLastNameChange: (TextFieldValue) -> Unit,
    onGenderChange: (GenderField) -> Unit,
    onBirthDateChange: (Instant?) -> Unit,
    onAcceptsMarketingChange: (Boolean) -> Unit,
    email: TextFieldValue,
    password: TextFieldValue,
    firstName: TextFieldValue,
    lastName: TextFieldValue,
    isEmailError: Boolean,
    isPasswordError: Boolean,
    isFirstNameError: Boolean,
    showPassword: Boolean,
    isLastNameError: Boolean,
    isBirthDateError: Boolean,
    acceptsMarketing: Boolean,
    isGenderError: Boolean,
): @Composable () -> Unit = {
    val picker = DatePickerDialogs.rememberDatePickerState(birthDate)
    LaunchedEffect(picker.date) { if (picker.date != birthDate) onBirthDateChange(picker.date) }
    SignUpFormContent(
        formState,
        screenState,
        picker,
        screenContext,
        focusManager,
        appConfiguration,
        gender ?: GenderField.UNKNOWN__,
        keyboardController,
        onBirthdateClick = picker.open,
        onLastNameChange = { onLastNameChange(TextFieldValue(it)) },
        onFirstNameChange = { onFirstNameChange(TextFieldValue(it)) },
        onEmailChange = { onEmailChange(TextFieldValue(it)) },
        onPasswordChange = { onPasswordChange(TextFieldValue(it)) },
        onPasswordToggle = { onPasswordToggle() },
        onGenderChange = { onGenderChange(GenderField.safeValueOf(it)) },
        onMarketingChange = onAcceptsMarketingChange,
        lastNameField = lastName,
        firstNameField = firstName,
        emailField = email,
        passwordField = password,
        lastNameError = isLastNameError,
        firstNameError = isFirstNameError,
        emailError = isEmailError,
        passwordVisible = showPassword,
        passwordError = isPasswordError,
        genderError = isGenderError,
        birthdateError = isBirthDateError,
        marketingChecked = acceptsMarketing,
    )()
}
