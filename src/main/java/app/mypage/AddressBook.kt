/*
 * Two Compose screens read and change the logged-in customer's saved addresses through the
 * storefront client, and neither does network work until the storefront token flow has emitted a
 * token. The list screen builds a CustomerAddressesQuery for the current token and renders each
 * returned address as a card. It routes both its make-default and delete mutations through a local
 * send helper, which passes a failure into the screen's shared error state. The create screen
 * keeps one text value per entry of fields and maps them by label into a MailingAddressInput along
 * with the stored country code. Only after an answer with no failure does it clear the normalized
 * cache and pop back to the list.
 */
package app.mypage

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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.customer.failureOf
import app.customer.normalizedStore
import app.customer.sendThenRefetch
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.membercard.ShopifyTheme
import app.membercard.rememberResponse
import app.navigation.CustomAddressCreateRoute
import app.product.ui.ErrorBanner
import app.screen.ScreenContext
import app.storefront3.CustomerAddressCreateOperation
import app.storefront3.CustomerAddressDeleteOperation
import app.storefront3.CustomerAddressesQuery
import app.storefront3.CustomerDefaultAddressUpdateOperation
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import storefront.schema.MailingAddressInput

/*
 * The address book (CustomAddress and CustomAddressCreate, RouteScreenContent cases 20 and 21,
 * whose call lines named raffle screens that exist nowhere; the first commit has no code of these
 * pages, only their storefront selections): the logged-in customer's addresses as the storefront
 * formats them, the default one marked, each made the default or deleted; and the new address
 * form, whose fields the storefront checks (its user errors show on the form). After a change the
 * storefront cache is cleared, so the book is asked for again.
 */
object AddressesScreen {
    @JvmStatic
    fun show(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        // The token flow is remembered per screenContext, so recomposition does not collect a new
        // flow. Until the flow emits, token is null and the Scaffold body returns early, leaving
        // only the top and bottom bars on screen.
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(null)
        val scope = rememberCoroutineScope()
        // Set through send's failure callback. While it is non-null, it takes precedence over the
        // query's own ErrorState error in the banner.
        var error by remember { mutableStateOf<Throwable?>(null) }
        Scaffold(
            topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.CustomAddressNavigationTitle.toString()) } },
            bottomBar = {
                Button({ screenContext.navController.navigate(CustomAddressCreateRoute.INSTANCE) }, Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(Strings.CustomAddressAdd.toString())
                }
            },
        ) { padding ->
            val current = token ?: return@Scaffold
            // The query object is remembered per token, so a new token hands rememberResponse a
            // new query, while recompositions with the same token reuse the existing one.
            val response = rememberResponse(screenContext.storefrontClient, remember(current) { CustomerAddressesQuery(current) })
            // Loading, an error, or data of another type all leave data null, and the list below
            // then has no address cards.
            val data = (response as? SuccessState)?.data as? CustomerAddressesQuery.Data
            /** Sends [change]; then the book is asked for again, or the refusal shows. */
            fun send(change: suspend () -> Throwable?) = scope.sendThenRefetch(screenContext.storefrontClient, response, { error = it }, change)
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp, padding.calculateTopPadding() + 16.dp, 16.dp, padding.calculateBottomPadding()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                (error ?: (response as? ErrorState)?.error)?.let { item { ErrorBanner(screenContext, it) } }
                // Cards are keyed by address id, so each card keeps its own composition when the
                // list changes after a refetch. LazyColumn requires these keys to be unique.
                items(data?.addresses.orEmpty(), key = { it.id }) { address ->
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp)) {
                            // The default label and the make-default button are exact complements.
                            // If defaultAddressId is null, no card is labelled and every card
                            // offers the button.
                            if (address.id == data?.defaultAddressId) {
                                Text(Strings.CustomAddressDefault.toString(), color = ShopifyTheme.colors().primary, style = ShopifyTheme.typography().labelMedium)
                            }
                            // Each preformatted line gets its own Text. An address with no lines
                            // shows only its buttons.
                            address.lines.forEach { Text(it) }
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                if (address.id != data?.defaultAddressId) {
                                    TextButton({
                                        send {
                                            // The mutation runs inside send's suspend block, using
                                            // the token captured when this card was composed.
                                            // Whatever failureOf builds from the answer and its
                                            // user errors is what send acts on.
                                            val answer = screenContext.storefrontClient.mutation(CustomerDefaultAddressUpdateOperation(address.id, current)).execute()
                                            failureOf(answer, answer.data?.userErrors)
                                        }
                                    }) { Text(Strings.CustomAddressMakeDefault.toString()) }
                                }
                                TextButton({
                                    send {
                                        // Deleting follows the same path as making an address the
                                        // default: the captured token, then failureOf, then send.
                                        val answer = screenContext.storefrontClient.mutation(CustomerAddressDeleteOperation(address.id, current)).execute()
                                        failureOf(answer, answer.data?.userErrors)
                                    }
                                }) { Text(Strings.CustomAddressDelete.toString()) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The create form holds its text in remembered composition state. Leaving the screen without
 * saving discards what was typed.
 */
object AddressCreateScreen {
    /** The form's fields in order, with their labels; the country is the shopper's. */
    private val fields = listOf(
        Strings.CustomAddressCreateLastName, Strings.CustomAddressCreateFirstName, Strings.CustomAddressCreateZip, Strings.CustomAddressCreateProvince,
        Strings.CustomAddressCreateCity, Strings.CustomAddressCreateAddress1, Strings.CustomAddressCreateAddress2, Strings.CustomAddressCreatePhone,
    )

    @JvmStatic
    fun show(screenContext: ScreenContext, composer: Composer, changed: Int) = composer.call(changed) {
        val token by remember(screenContext) { screenContext.storefrontDataRepository.token }.collectAsState(null)
        // The country code is read on every recomposition rather than remembered. It has no field
        // on the form and is always sent as the address's country.
        val country = screenContext.storefrontDataRepository.countryCodeDao.getCountryCode()
        // The list starts with one empty string per entry of fields, so values[i] is the text of
        // fields[i].
        val values = remember { mutableStateListOf(*Array(fields.size) { "" }) }
        var error by remember { mutableStateOf<Throwable?>(null) }
        // This is true from the start of the save coroutine until the answer has been checked.
        // While it is true, the save button is disabled, so repeated taps do not send the address
        // again.
        var saving by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        Scaffold(
            topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.CustomAddressCreateNavigationTitle.toString()) } },
            bottomBar = {
                Button(
                    {
                        // If no token has been emitted yet, the tap does nothing.
                        val current = token ?: return@Button
                        scope.launch {
                            saving = true
                            // The value is looked up by its label's position in fields, then
                            // trimmed, and an empty result is sent as null. For example, "  Tokyo
                            // " is sent as "Tokyo" and "   " is sent as null, both wrapped as
                            // present.
                            val value = { label: Strings -> Optional.present(values[fields.indexOf(label)].trim().ifEmpty { null }) }
                            val address = MailingAddressInput(
                                address1 = value(Strings.CustomAddressCreateAddress1), address2 = value(Strings.CustomAddressCreateAddress2),
                                city = value(Strings.CustomAddressCreateCity), country = Optional.present(country.rawValue),
                                firstName = value(Strings.CustomAddressCreateFirstName), lastName = value(Strings.CustomAddressCreateLastName),
                                phone = value(Strings.CustomAddressCreatePhone), province = value(Strings.CustomAddressCreateProvince),
                                zip = value(Strings.CustomAddressCreateZip),
                            )
                            // execute suspends inside the launched coroutine, so the UI stays
                            // responsive while the address is created.
                            val answer = screenContext.storefrontClient.mutation(CustomerAddressCreateOperation(address, current)).execute()
                            // error is null only when failureOf reports nothing. Otherwise the
                            // refusal stays on this form and the banner above the fields shows it.
                            error = failureOf(answer, answer.data?.userErrors)
                            saving = false
                            if (error == null) {
                                // The cache is cleared before popBackStack, so the list screen has
                                // no cached address book to show when it returns.
                                normalizedStore(screenContext.storefrontClient).clearAll()
                                screenContext.navController.popBackStack()
                            }
                        }
                    },
                    Modifier.fillMaxWidth().padding(16.dp),
                    enabled = !saving,
                ) { Text(Strings.CustomAddressCreateSave.toString()) }
            },
        ) { padding ->
            Column(
                Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The banner shows the failure from the most recent save attempt, above the
                // fields.
                error?.let { ErrorBanner(screenContext, it) }
                // Fields appear in the order of fields, and that same index addresses values.
                // Changing the order of fields keeps each label paired with its text.
                fields.forEachIndexed { index, label ->
                    OutlinedTextField(values[index], { values[index] = it }, Modifier.fillMaxWidth(), label = { Text(label.toString()) }, singleLine = true)
                }
            }
        }
    }
}
