/*
 * Three Compose pages for settings, each a static Content entry that takes a ScreenContext and the
 * composer and runs its body through composer.call. Each page loads its data with
 * rememberResponse. It shows an ErrorBanner on an ErrorState and builds its rows only from
 * SuccessState data, so those rows stay absent until the data arrives. On the settings and
 * notification pages, a tap launches a coroutine that sends a mutation through send and stores the
 * returned Throwable in local error state. It then re-runs the page's query with the NetworkOnly
 * fetch policy and ignores any failure of that refetch. The localization page saves the picked
 * country or language through the storefront repository's DAOs and reads the current choice back
 * with observe().
 */
package app.membercard

import android.app.NotificationManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.garrerex.DeleteRequestMutation
import app.garrerex.GarrerexSettingPage
import app.garrerex.InterestConditionsQuery
import app.garrerex.LocalizationQuery
import app.garrerex.SettingPageQuery
import app.garrerex.UpdateCustomerInterestConditionMutation
import app.mypage.ui.ButtonLabelContent
import app.navigation.LocalizationRoute
import app.navigation.NotificationSettingRoute
import app.notification.NotificationAccess
import app.product.raffle.ActionDispatcher
import app.product.ui.ErrorBanner
import app.product.ui.SectionCard
import app.product.ui.areNotificationsEnabled
import app.product.ui.country
import app.product.ui.language
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import kotlinx.coroutines.launch
import locals.LocalResourceRef
import shopify.schema.UpdateShopifySegmentCustomerInterestConditionInput
import storefront.schema.Country
import storefront.schema.LanguageCode

/*
 * The settings pages, whose ScreenLambda lines name classes that the first commit has nowhere
 * (SettingsScreen, ProductDetailScreen, QueryParser). Setting: the shop's legal links (the first
 * commit's GarrerexSettingPage, opened in the browser), the notification and country pages, the
 * customer's account deletion request and the app's version. NotificationSetting: the system's
 * notification permission (its settings opened as ActionDispatcher kind 12 opens them) and the
 * customer's interest segments, each switched on the backend (UpdateCustomerInterestCondition).
 * Localization: the storefront's countries and languages, the one chosen kept in the app's stores,
 * which the storefront queries then carry (@inContext).
 */
object SettingsScreen {
    /**
     * The list, in order: the notification row, then a localization row only when the design's
     * uiConfiguration enables country selection, then one row per legal link that has a URL, then
     * the deletion request row for a customer present in the data, and last the app's version
     * line.
     */
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // remember keeps one query instance across recompositions, so rememberResponse and the
        // refetch after the deletion mutation both use the same query object.
        val query = remember { SettingPageQuery() }
        val response = rememberResponse(screenContext.client, query)
        // mobileApp is null while loading, on error, or when the data is not
        // GarrerexSettingPage.Data; then no legal link rows and no deletion row are built.
        val mobileApp = ((response as? SuccessState)?.data as? GarrerexSettingPage.Data)?.viewer?.application?.mobileApp
        val uriHandler = LocalUriHandler.current
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Holds the result of the last deletion mutation; each tap overwrites it, so a null result
        // from send clears the banner shown below.
        var error by remember { mutableStateOf<Throwable?>(null) }
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.SettingPageNavigationTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                // Shown beside the query's own error banner, so a failed mutation and a failed
                // load can both appear at once.
                error?.let { ErrorBanner(screenContext, it) }
                SettingRow(Strings.SettingPageNotification.toString()) { screenContext.navController.navigate(NotificationSettingRoute.INSTANCE) }
                // Read from LocalResourceRef on every composition; when the flag is false the
                // localization page can't be reached from this list.
                if (LocalResourceRef.current.mobileApp.design.uiConfiguration.isAvailableCountriesSelectEnabled) {
                    SettingRow(Strings.SettingPageLocalization.toString()) { screenContext.navController.navigate(LocalizationRoute.INSTANCE) }
                }
                // The links keep the fixed order of this list, and any link whose URL is null is
                // skipped; a tap hands its value to the platform URI handler.
                mobileApp?.setting?.let { setting ->
                    listOf(
                        Strings.SettingPageTermsOfUse to setting.termsOfUse, Strings.SettingPagePrivacyPolicy to setting.privacyPolicy,
                        Strings.SettingPageSpecifiedCommercialTransactionAct to setting.specifiedCommercialTransactionAct,
                        Strings.SettingPagePersonalDataProtectionPolicy to setting.personalDataProtectionPolicy,
                    ).forEach { (title, url) -> url?.let { SettingRow(title.toString()) { uriHandler.openUri(it.value) } } }
                }
                // A logged-in customer asks for the account's deletion, or takes the request back.
                mobileApp?.customer?.let { customer ->
                    val requested = customer.customerDeleteRequest != null
                    // The label follows the current state: with a pending request
                    // (customerDeleteRequest non-null) the row cancels it, otherwise it creates
                    // one, and cancel = requested sends the same choice with the customer's API
                    // id.
                    SettingRow(if (requested) Strings.SettingPageCancelDeleteRequest.toString() else Strings.SettingPageDeleteRequest.toString()) {
                        scope.launch {
                            // The mutation's result is stored before the refetch starts;
                            // runCatching keeps a refetch failure from propagating out of the
                            // launched coroutine or replacing the stored mutation error.
                            error = send(screenContext, DeleteRequestMutation(customer.shopifyAPIID, cancel = requested))
                            runCatching { screenContext.client.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
                        }
                    }
                    // Shown only while a request is pending, so it appears or disappears when the
                    // refetched data changes customerDeleteRequest.
                    if (requested) Text(Strings.SettingPageDeleteRequested.toString(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
                }
                // Looked up once with getPackageInfo on the app's own package name, flags 0, and
                // remembered for as long as this page stays in composition.
                val version = remember { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
                Text(Strings.SettingPageVersion.toString().format(version), Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** NotificationSetting: the notification permission and the customer's interest segments. */
object NotificationSettingScreen {
    /**
     * A permission prompt comes first while notifications are disabled, then the error banners,
     * then each interest condition as a switch row keyed by its id.
     */
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val context = LocalContext.current
        // The query object itself is passed here and again to the refetch, so both refer to one
        // query.
        val response = rememberResponse(screenContext.client, InterestConditionsQuery)
        val conditions = ((response as? SuccessState)?.data as? InterestConditionsQuery.Data)?.conditions
        val scope = rememberCoroutineScope()
        var error by remember { mutableStateOf<Throwable?>(null) }
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.SettingPageNotification.toString()) } }) { padding ->
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp, padding.calculateTopPadding(), 16.dp, padding.calculateBottomPadding())) {
                // Checked on every composition: the prompt item is added only while
                // areNotificationsEnabled returns false.
                if (!context.areNotificationsEnabled()) item {
                    Column(Modifier.padding(vertical = 8.dp), Arrangement.spacedBy(8.dp)) {
                        Text(Strings.CustomerNotificationSettingNeedNotificationPermission.toString())
                        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // A new ActionDispatcher is built on each click and invoked at once, with
                        // a NotificationAccess wrapping the system NotificationManager fetched
                        // just above.
                        OutlinedButton({ ActionDispatcher(12, NotificationAccess(manager), context)() }, Modifier.fillMaxWidth()) { ButtonLabelContent(androidx.compose.ui.graphics.Color.Unspecified, 4)(this, androidx.compose.runtime.currentComposer, 0) }
                    }
                }
                (response as? ErrorState)?.let { item { ErrorBanner(screenContext, it.error) } }
                error?.let { item { ErrorBanner(screenContext, it) } }
                // Keys come from each condition's id, so rows keep their identity when the refetch
                // replaces the list; a repeated id would make the LazyColumn throw.
                items(conditions.orEmpty(), key = { it.id }) { condition ->
                    Row(
                        Modifier.fillMaxWidth().toggleable(condition.isEnabled) { enabled ->
                            scope.launch {
                                // toggleable passes the flipped value as enabled. The row draws
                                // condition.isEnabled and keeps no local copy, so the switch moves
                                // only after a refetch returns the changed condition.
                                error = send(screenContext, UpdateCustomerInterestConditionMutation(UpdateShopifySegmentCustomerInterestConditionInput(condition.id, enabled)))
                                runCatching { screenContext.client.query(InterestConditionsQuery).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
                            }
                        }.padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(condition.name, Modifier.weight(1f))
                        // A null onCheckedChange leaves taps to the row's toggleable, so one tap
                        // sends one mutation.
                        Switch(condition.isEnabled, null)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** Localization: the storefront's countries (with their currencies) and languages; the chosen ones kept in the app's stores. */
object LocalizationScreen {
    /**
     * Each entry is a radio row, selected when its iso code equals the rawValue of the stored
     * choice. Picking one saves it through the repository's DAO in a coroutine, and the observed
     * value then moves the selection.
     */
    @JvmStatic
    fun Content(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val response = rememberResponse(screenContext.storefrontClient, LocalizationQuery)
        val data = (response as? SuccessState)?.data as? LocalizationQuery.Data
        // observe() yields the stored choice on each composition, and its rawValue is compared
        // below with each entry's iso code string.
        val country = screenContext.country.observe()
        val language = screenContext.language.observe()
        val scope = rememberCoroutineScope()
        val repository = screenContext.storefrontDataRepository
        Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.SettingPageLocalization.toString()) } }) { padding ->
            // The countries and the languages, each a section of the first commit's SectionCard.
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
                (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
                // The label joins name and currency: a country named Japan with currency JPY shows
                // as "Japan (JPY)".
                SectionCard(Strings.LocalizationPageCountry.toString()) {
                    data?.countries.orEmpty().forEach { shopCountry ->
                        Choice("${shopCountry.name} (${shopCountry.currency})", country.rawValue == shopCountry.isoCode) {
                            scope.launch { repository.countryCodeDao.saveCountryCode(Country.valueOf(shopCountry.isoCode)) }
                        }
                    }
                }
                SectionCard(Strings.LocalizationPageLanguage.toString()) {
                    // Destructuring is positional: each language entry's first component is read
                    // as the iso code and the second as the name, so reordering that type's
                    // properties would swap them.
                    data?.languages.orEmpty().forEach { (isoCode, name) ->
                        Choice(name, language.rawValue == isoCode) { scope.launch { repository.languageCodeDao.saveLanguageCode(LanguageCode.valueOf(isoCode)) } }
                    }
                }
            }
        }
    }
}

/**
 * A clickable list row with a divider under it; open runs on a tap anywhere in the row.
 */
@Composable
private fun SettingRow(title: String, open: () -> Unit) {
    ListItem(headlineContent = { Text(title) }, modifier = Modifier.clickable(onClick = open))
    HorizontalDivider()
}

/**
 * Both the row and the RadioButton call choose, so a tap anywhere picks the entry. selected only
 * mirrors the caller's state and is never set here.
 */
@Composable
private fun Choice(title: String, selected: Boolean, choose: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = choose), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, choose)
        Text(title)
    }
}
