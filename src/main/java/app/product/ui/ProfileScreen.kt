/*
 * Keeps each editable field in Compose state, seeded from the customer's details answer. It checks
 * the fields on every recomposition and passes them, their error flags and the save action to
 * SignUpForm. Saving runs in a coroutine from rememberCoroutineScope and sends two mutations in
 * sequence. The screen navigates back only when neither mutation reports an error.
 */
package app.product.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.account.CustomerFieldRules
import app.apollo.ApolloMutationResult
import app.apollo.SuccessState
import app.customer.failureOf
import app.garrerex.UpdateShopifyCustomerProfileMutation
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.rememberResponse
import app.screen.ScreenContext
import app.signup.form.SignUpForm
import app.storefront3.CustomerDetailsOperation
import app.storefront3.CustomerUpdateOperation
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import locals.LocalResourceRef
import shopify.schema.GenderField
import shopify.schema.UpdateShopifyCustomerProfileInput
import storefront.schema.CustomerUpdateInput

/*
 * The profile page (CustomerProfile, ScreenLambda kind 22; its call line names this entry, which
 * the first commit has nowhere): the first commit's SignUpForm (names, email, and the gender and
 * birth date when the app config shows them) over the storefront customer's details (names,
 * email, the gender and birth date metafields), which a pull runs again. Save checks the fields as
 * the sign-up does, sends the names and email to the storefront (customerUpdate) and the gender and
 * birth date to the backend (updateShopifyCustomerProfile, for the customer whose token the backend
 * client sends), then goes back; a refusal shows on the form.
 */
object ProfileScreen {
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // collectAsState starts at null, so the screen draws nothing until the token flow gives a
        // non-null token.
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(null)
        val current = token ?: return@call
        val appConfiguration = LocalResourceRef.current.mobileApp.design
        // The query is keyed on the token, so a different token builds and fetches a new details
        // operation.
        val details = rememberResponse(screenContext.storefrontClient, remember(current) { CustomerDetailsOperation(current) })
        val data = (details as? SuccessState)?.data as? CustomerDetailsOperation.Data
        val customer = data?.customer
        // Each field is keyed on data, so a new details answer, such as one after a pull refresh,
        // replaces any unsaved edits. A missing value starts as empty text.
        var lastName by remember(data) { mutableStateOf(TextFieldValue(customer?.get("lastName") as String? ?: "")) }
        var firstName by remember(data) { mutableStateOf(TextFieldValue(customer?.get("firstName") as String? ?: "")) }
        var email by remember(data) { mutableStateOf(TextFieldValue(customer?.get("email") as String? ?: "")) }
        // A missing gender metafield starts as UNKNOWN__, which the save treats as no gender
        // chosen.
        var gender by remember(data) { mutableStateOf(data?.metafield("gender")?.let(GenderField::safeValueOf) ?: GenderField.UNKNOWN__) }
        // The metafield is parsed as an ISO date, such as 1990-05-01, and kept as midnight UTC of
        // that day. LocalDate.parse throws on text in any other form.
        var birthDate by remember(data) { mutableStateOf(data?.metafield("birthDate")?.let { LocalDate.parse(it).atStartOfDayIn(TimeZone.UTC) }) }
        // This stays false until the first save tap, so field errors appear only after the user
        // has tried to save.
        var sent by remember { mutableStateOf(false) }
        var saving by remember { mutableStateOf(false) }
        var error by remember { mutableStateOf<Throwable?>(null) }
        // The picker starts from the loaded birth date, and each date it picks is copied into
        // birthDate. The inequality check skips the write when the two already match.
        val picker = DatePickerDialogs.rememberDatePickerState(birthDate)
        LaunchedEffect(picker.date) { if (picker.date != birthDate) birthDate = picker.date }

        val profile = appConfiguration.customerProfile
        val isLastNameValid = lastName.text.isNotBlank()
        val isFirstNameValid = firstName.text.isNotBlank()
        val isEmailValid = CustomerFieldRules.isEmail(email.text)
        // A birth date is required only when the app config enables it; otherwise a null date
        // passes.
        val isBirthDateValid = !profile.birthdateEnabled || birthDate != null
        val scope = rememberCoroutineScope()
        // A tap sets sent even when a check fails, which turns on the error flags below. Only a
        // form that passes all four checks starts the coroutine.
        val save: (Unit) -> Any? = {
            sent = true
            if (isLastNameValid && isFirstNameValid && isEmailValid && isBirthDateValid) {
                scope.launch {
                    saving = true
                    // Gender is sent only when it is enabled and chosen, and the birth date only
                    // when it is enabled. Nulls become absent inputs through presentIfNotNull in
                    // saveProfile.
                    error = saveProfile(screenContext, current, lastName.text, firstName.text, email.text,
                        gender.takeIf { profile.genderEnabled && it != GenderField.UNKNOWN__ }, birthDate.takeIf { profile.birthdateEnabled })
                    saving = false
                    // On failure the screen stays, and error keeps the refusal for the form to
                    // show.
                    if (error == null) screenContext.navController.popBackStack()
                }
            }
        }
        val uiState = ApolloMutationResult(save, null, saving, error)
        // The button is disabled while saving and until the details have loaded. This keeps a save
        // from sending the empty starting fields.
        Scaffold(
            topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.CustomerProfileNavigationTitle.toString()) } },
            bottomBar = {
                Button({ uiState.exec(Unit) }, Modifier.fillMaxWidth().padding(16.dp), enabled = !saving && customer != null) {
                    if (saving) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(Strings.CustomerProfilePageSave.toString())
                }
            },
        ) { padding ->
            SignUpForm(
                details, details, uiState, screenContext, appConfiguration, LocalFocusManager.current, picker, null, gender,
                picker.open, { lastName = TextFieldValue(it) }, { firstName = TextFieldValue(it) }, { email = TextFieldValue(it) }, { gender = it },
                lastName, firstName, email,
                sent && !isLastNameValid, sent && !isFirstNameValid, sent && !isEmailValid, false, sent && !isBirthDateValid,
                padding,
            )
        }
    }

    /** Sends the profile: the storefront's part, then the backend's; the first refusal or failure, or null when both took it. */
    private suspend fun saveProfile(
        screenContext: ScreenContext, token: String, lastName: String, firstName: String, email: String, gender: GenderField?, birthDate: Instant?,
    ): Throwable? {
        // The storefront update runs first. If it fails or returns userErrors, the backend update
        // is never sent, so the names and email can be saved without the gender and birth date,
        // but not the reverse.
        val update = screenContext.storefrontClient.mutation(
            CustomerUpdateOperation(CustomerUpdateInput(Optional.present(firstName), Optional.present(lastName), Optional.present(email)), token),
        ).execute()
        failureOf(update, update.data?.userErrors)?.let { return it }
        val profile = screenContext.backendClient.mutation(
            UpdateShopifyCustomerProfileMutation(UpdateShopifyCustomerProfileInput(Optional.presentIfNotNull(gender), Optional.presentIfNotNull(birthDate))),
        ).execute()
        // No user-error list is passed for the backend answer, so only its response is checked.
        return failureOf(profile, null)
    }
}
