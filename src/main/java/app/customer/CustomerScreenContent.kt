/*
 * Builds the customer screen body as a composable that takes scaffold padding and hands it to
 * StateLayout as a padding modifier. StateLayout receives a loading flag that is true when
 * screenState is a LoadingState. It also receives the screen status, cast from screenState's
 * value, and the form content built by CustomerFormContent from every field value, error flag and
 * change callback.
 */
package app.customer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.garrerex.AppConfiguration
import shopify.schema.GenderField
import app.common.StateLayout
import kotlinx.datetime.Instant as BirthDate
import app.apollo.EmptyState as LoadingState
import app.state.ScreenStatus
import app.state.value
import app.screen.ScreenContext
import app.state.FetchState

/**
 * Arguments reach CustomerFormContent by position, with formState before screenState. Both are
 * FetchState, and several flags are Booleans, so swapping any two of the same type would still
 * compile but wire the wrong values.
 */
fun CustomerScreenContent(
    screenState: FetchState,
    formState: FetchState,
    birthDate: BirthDate?,
    screenContext: ScreenContext,
    focusManager: O0.h_2,
    appConfiguration: AppConfiguration,
    gender: GenderField?,
    keyboardController: j1.R0_2,
    onBack: () -> Unit,
    onEmailChange: (TextFieldValue) -> Unit,
    onPasswordChange: (TextFieldValue) -> Unit,
    onFirstNameChange: (TextFieldValue) -> Unit,
    onLastNameChange: (TextFieldValue) -> Unit,
    onGenderChange: (GenderField) -> Unit,
    onBirthDateChange: (BirthDate?) -> Unit,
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
    isSubmitEnabled: Boolean,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    StateLayout(
        Modifier.padding(paddingValues),
        screenState is LoadingState,
        screenState.value as ScreenStatus,
        CustomerFormContent(
            formState,
            screenState,
            birthDate,
            screenContext,
            focusManager,
            appConfiguration,
            gender,
            keyboardController,
            onBack,
            onEmailChange,
            onPasswordChange,
            onFirstNameChange,
            onLastNameChange,
            onGenderChange,
            onBirthDateChange,
            onAcceptsMarketingChange,
            email,
            password,
            firstName,
            lastName,
            isEmailError,
            isPasswordError,
            isFirstNameError,
            showPassword,
            isLastNameError,
            isBirthDateError,
            acceptsMarketing,
            isSubmitEnabled,
        ),
    )
}
