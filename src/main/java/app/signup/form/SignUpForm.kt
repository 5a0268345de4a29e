/*
 * Wraps the sign-up form body in a SheetScaffold padded by the given PaddingValues and passes
 * every field value, error flag and change callback unchanged to SignUpFormContent. The scaffold's
 * loading flag comes from the two FetchState arguments: it is set while either of them is an
 * EmptyState. Back presses go to handleBack with those same two states. Nothing here holds state,
 * so the caller owns the field values and error flags and reacts to every callback.
 */
package app.signup.form

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import app.components.SheetScaffold
import app.garrerex.AppConfiguration
import app.components.BirthdateValidation
import app.state.FetchState
import app.mypage.ui.DatePickerCallback as DatePickerState
import shopify.schema.GenderField
import app.components.handleBack
import app.apollo.ApolloMutationResult
import app.apollo.EmptyState
import app.screen.ScreenContext

/**
 * Both the scaffold's loading and back handling and the content's banner-or-fields choice read
 * firstNameResult and lastNameResult, so one pair of states drives the whole screen.
 */
@Composable
fun SignUpForm(
    firstNameResult: FetchState,
    lastNameResult: FetchState,
    uiState: ApolloMutationResult<*>,
    textStyle: ScreenContext,
    fieldConfig: AppConfiguration,
    viewModel: FocusManager,
    birthdate: DatePickerState,
    birthdateValidation: BirthdateValidation?,
    genderState: GenderField,
    onBirthdateClick: () -> Unit,
    onLastNameChange: (String) -> Unit,
    onFirstNameChange: (String) -> Unit,
    onEmailChange: (String) -> Unit,
    onGenderChange: (GenderField) -> Unit,
    lastNameField: TextFieldValue,
    firstNameField: TextFieldValue,
    emailField: TextFieldValue,
    showLastNameError: Boolean,
    showFirstNameError: Boolean,
    showEmailError: Boolean,
    showGenderError: Boolean,
    showBirthdateError: Boolean,
    paddingValues: PaddingValues
) {
    // Example: if firstNameResult is an EmptyState and lastNameResult is a SuccessState, isLoading
    // is true. It becomes false only once neither state is an EmptyState.
    SheetScaffold(
        modifier = Modifier.padding(paddingValues),
        isLoading = firstNameResult is EmptyState || lastNameResult is EmptyState,
        onBackClick = { handleBack(firstNameResult, lastNameResult) }
    ) {
        // All arguments are forwarded by name with nothing changed. A parameter added to
        // SignUpFormContent has to be threaded through here and through this function's own
        // signature.
        SignUpFormContent(
            firstNameResult = firstNameResult,
            lastNameResult = lastNameResult,
            birthdate = birthdate,
            textStyle = textStyle,
            uiState = uiState,
            fieldConfig = fieldConfig,
            viewModel = viewModel,
            onBirthdateClick = onBirthdateClick,
            onLastNameChange = onLastNameChange,
            onFirstNameChange = onFirstNameChange,
            onEmailChange = onEmailChange,
            onGenderChange = onGenderChange,
            lastNameField = lastNameField,
            firstNameField = firstNameField,
            emailField = emailField,
            birthdateValidation = birthdateValidation,
            genderState = genderState,
            showLastNameError = showLastNameError,
            showFirstNameError = showFirstNameError,
            showEmailError = showEmailError,
            showGenderError = showGenderError,
            showBirthdateError = showBirthdateError
        )
    }
}
