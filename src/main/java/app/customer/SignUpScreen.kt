package app.customer

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.account.CustomerFieldRules
import app.apollo.SuccessState
import app.fetch.FetchErrorState
import app.fetch.FetchInitState
import app.garrerex.GarrerexSettingPage
import app.garrerex.SettingPageQuery
import app.garrerex.ViewerPageData
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.rememberResponse
import app.screen.ScreenContext
import app.state.FetchState
import app.strings.Strings
import app.submission.SubmitAction
import app.submission.SubmittingState
import app.ui.compose.call
import kotlinx.datetime.Instant
import locals.LocalResourceRef
import shopify.schema.GenderField

/*
 * The sign-up page (ShopifyCustomerSignUp, ScreenLambda kind 19, whose call line named a
 * BadgeScreen that exists nowhere): the first commit's CustomerScreenContent form over the
 * backend's legal links (the settings page's query, as ViewerPageData), with
 * AccountSectionsContent's register button and links below it. The fields are checked as the
 * log-in form checks them (an email address, a password of 5 characters or more), the names must
 * not be blank and the birth date is asked for when the app config shows it; their errors show
 * once the button has been pressed.
 */
object SignUpScreen {
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val context = LocalContext.current
        val appConfiguration = LocalResourceRef.current.mobileApp.design
        val scope = rememberCoroutineScope()
        var email by remember { mutableStateOf(TextFieldValue()) }
        var password by remember { mutableStateOf(TextFieldValue()) }
        var firstName by remember { mutableStateOf(TextFieldValue()) }
        var lastName by remember { mutableStateOf(TextFieldValue()) }
        var gender by remember { mutableStateOf<GenderField?>(null) }
        var birthDate by remember { mutableStateOf<Instant?>(null) }
        var acceptsMarketing by remember { mutableStateOf(false) }
        var showPassword by remember { mutableStateOf(false) }
        val sent = remember { mutableStateOf<Any?>(false) }
        val country = screenContext.storefrontDataRepository.countryCodeDao.getCountryCode()
        val language = screenContext.storefrontDataRepository.languageCodeDao.getLanguageCode()

        val legal = rememberResponse(screenContext.client, remember { SettingPageQuery() })
        val shopState = (legal as? SuccessState)?.let { SuccessState(ViewerPageData((it.data as GarrerexSettingPage.Data).viewer), it.fetch) } ?: legal

        // The request for the fields as they stand, and what became of the last one sent.
        val outcome = remember { mutableStateOf<FetchState?>(null) }
        val action = remember(email, password, firstName, lastName, gender, birthDate, acceptsMarketing, country, language) {
            SubmitAction(outcome, FetchCustomerCoroutine(screenContext, email, password, firstName, lastName, gender, birthDate, acceptsMarketing, country, language))
        }
        val registerState = remember(outcome.value, action) {
            when (val last = outcome.value) {
                is SubmittingState -> last
                is FetchErrorState -> FetchErrorState(last.error, action)
                else -> FetchInitState(action)
            }
        }

        val isEmailValid = CustomerFieldRules.isEmail(email.text)
        val isPasswordValid = CustomerFieldRules.isPassword(password.text)
        val isFirstNameValid = firstName.text.isNotBlank()
        val isLastNameValid = lastName.text.isNotBlank()
        val isBirthDateValid = !appConfiguration.customerProfile.isDisplayBirthdate || birthDate != null
        val showErrors = sent.value == true

        Scaffold(
            topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.ShopifyCustomerSignUpPageNavigationTitle.toString()) } },
            bottomBar = AccountSectionsContent(
                registerState, isEmailValid, isPasswordValid, isFirstNameValid, isLastNameValid, appConfiguration,
                acceptsMarketing, isBirthDateValid, scope, screenContext, shopState, sent, context,
            ),
            content = CustomerScreenContent(
                shopState, registerState, birthDate, screenContext, LocalFocusManager.current, appConfiguration, gender,
                LocalSoftwareKeyboardController.current!!,
                { showPassword = !showPassword },
                { email = it }, { password = it }, { firstName = it }, { lastName = it },
                { gender = it }, { birthDate = it }, { acceptsMarketing = it },
                email, password, firstName, lastName,
                showErrors && !isEmailValid, showErrors && !isPasswordValid, showErrors && !isFirstNameValid, showPassword,
                showErrors && !isLastNameValid, showErrors && !isBirthDateValid, acceptsMarketing,
                // The gender is not asked for (RegisterClickAction checks none): its error never shows.
                false,
            ),
        )
    }
}
