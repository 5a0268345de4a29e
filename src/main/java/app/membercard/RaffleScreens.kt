/*
 * Draws the product raffle flow: the raffle page, its entry steps, two information pages and the
 * result pages. The raffle and entry pages go through RafflePage, which loads
 * ProductRafflePageQuery for the product and gives its content a refresh that refetches
 * network-only, so flags such as isApplied or cartToApply are current after each backend mutation.
 * Entry runs from ProductRaffle through CheckoutBeforeEntry, which builds a one-line storefront
 * cart and records it as the raffle's cart to apply, then ProductRaffleEntry, which applies with
 * that cart's variant, then ProductRaffleEntryDone, which pops those steps. Result pages load
 * their result, then the variant's image and title from the storefront. Backend mutations go
 * through send, which returns a failure instead of throwing.
 */
package app.membercard

import analytics.events.ApplyRaffle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.coupon.CouponId
import app.customer.failureOf
import app.fetch.nowWatch
import app.garrerex.ApplyShopifyProductRaffleMutation
import app.garrerex.CartToApplyCreateMutation
import app.garrerex.GarrerexProductRaffleResultLosePageQuery
import app.garrerex.NodeWrapper
import app.garrerex.PickupShopifyProductRaffleOfflinePaymentProductMutation
import app.garrerex.ProductRafflePageQuery
import app.garrerex.Raffle
import app.garrerex.RaffleResultPageQuery
import app.garrerex.RegisterShopifyRaffleOpenPushNotificationMutation
import app.navigation.ProductRaffle
import app.navigation.ProductRaffleCheckoutBeforeEntry
import app.navigation.ProductRaffleDeliveryMethodInformation
import app.navigation.ProductRaffleEntry
import app.navigation.ProductRaffleEntryDone
import app.navigation.ProductRafflePaymentMethodOnlineInformation
import app.navigation.ShopifyCustomerLoginKey
import app.navigation.ShopifyProductRaffleLose
import app.navigation.ShopifyProductRaffleOfflinePaymentWin
import app.navigation.ShopifyProductRaffleWait
import app.navigation.ShopifyProductRaffleWin
import app.product.Id
import app.product.raffle.RaffleCard
import app.product.ui.ErrorBanner
import app.product.ui.RemoteImage
import app.product.ui.country
import app.product.ui.customer
import app.product.ui.language
import app.screen.ScreenContext
import app.storefront.ProductQuery
import app.storefront.ProductVariantsData
import app.storefront3.CartCreateOperation
import app.storefront3.CartLinesAddOperation
import app.storefront3.CartPageQuery
import app.storefront3.VariantWithProductQuery
import app.storefront3.userErrorOf
import app.strings.Strings
import app.ui.compose.call
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.ShopifyCheckoutSheetKit
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import shopify.schema.ApplyShopifyProductRaffleInput
import shopify.schema.MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput
import shopify.schema.PickupShopifyProductRaffleOfflinePaymentProductInput
import shopify.schema.RegisterShopifyRaffleOpenPushNotificationInput

/*
 * The raffle pages, whose RouteScreenContent lines name classes that the first commit has nowhere.
 * ProductRaffle (RaffleScreens): the product with its raffle's entry period and the first commit's
 * countdown (RaffleCard), and the button of the raffle's state: before it opens the opening push,
 * while open the entry, then entered or closed. The entry: the variant and the cart to apply
 * (ProductRaffleCheckoutBeforeEntry, CartToApplyCreate on a storefront cart of that variant), the
 * entry sent (ProductRaffleEntry, ApplyShopifyProductRaffle), then ProductRaffleEntryDone; the
 * delivery and payment pages explain them. The results (from the news): a win with its checkout,
 * an offline-payment win with its pickup, a loss and a wait.
 */
object RaffleScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ProductRaffle, composer: Composer, changed: Int) = composer.call(changed) {
        val id = route.productShopifyApiId.value
        // The product's title comes from the storefront, apart from the raffle itself, which
        // RafflePage loads from the backend; a change of country or language builds a new query.
        val product = rememberResponse(screenContext.storefrontClient, ProductQuery(id, screenContext.country.observe(), screenContext.language.observe()))
        val title = ((product as? SuccessState)?.data as? ProductVariantsData)?.product?.title
        RafflePage(screenContext, id, title) { raffle, refresh ->
            val now = Clock.System.nowWatch()
            val scope = rememberCoroutineScope()
            var error by remember { mutableStateOf<Throwable?>(null) }
            // A null customer means logged out, which the button below turns into a login prompt.
            val token = screenContext.customer.observe()
            Text(title.orEmpty(), style = MaterialTheme.typography.titleLarge)
            Text(Strings.ProductRafflePagePeriod.toString().format(timeOf(raffle.startsAt), timeOf(raffle.endsAt)))
            // Before opening the countdown runs to the opening, afterwards to the close.
            when {
                // Before startsAt the card counts to the opening, and between startsAt and endsAt
                // it counts to the close; once endsAt has passed, no card is drawn.
                now < raffle.startsAt -> RaffleCard(Strings.ProductRafflePageUntilOpen.toString(), raffle.startsAt, now)
                now < raffle.endsAt -> RaffleCard(Strings.ProductRafflePageUntilClose.toString(), raffle.endsAt, now)
            }
            // A failed push registration from the button below shows here until the next attempt
            // clears or replaces it.
            error?.let { ErrorBanner(screenContext, it) }
            val full = Modifier.fillMaxWidth()
            // The branches are tried in order: an entry already made shows Entered even after the
            // close, and a closed raffle shows Closed even to a logged-out customer. Login comes
            // before any push or entry, and only an open raffle reaches the entry button in the
            // last branch.
            when {
                raffle.isApplied -> Button({}, full, enabled = false) { Text(Strings.ProductRafflePageEntered.toString()) }
                now >= raffle.endsAt -> Button({}, full, enabled = false) { Text(Strings.ProductRafflePageClosed.toString()) }
                token == null -> Button({ screenContext.navController.navigate(ShopifyCustomerLoginKey.INSTANCE) }, full) { Text(Strings.ProductRafflePageLogin.toString()) }
                // Before the opening, a customer already registered for the opening push gets a
                // disabled button instead of a second registration.
                now < raffle.startsAt && raffle.isRegisteredOpenPushNotification ->
                    Button({}, full, enabled = false) { Text(Strings.ProductRafflePageNotifyOpenRegistered.toString()) }
                now < raffle.startsAt -> Button({
                    scope.launch {
                        // A null result clears an earlier error; the refresh then refetches the
                        // raffle so isRegisteredOpenPushNotification flips and the branch above
                        // takes over.
                        error = send(screenContext, RegisterShopifyRaffleOpenPushNotificationMutation(RegisterShopifyRaffleOpenPushNotificationInput(raffle.id)))
                        refresh()
                    }
                }, full) { Text(Strings.ProductRafflePageNotifyOpen.toString()) }
                else -> Button({ screenContext.navController.navigate(ProductRaffleCheckoutBeforeEntry(Id(id))) }, full) { Text(Strings.ProductRafflePageEntry.toString()) }
            }
            Row {
                TextButton({ screenContext.navController.navigate(ProductRaffleDeliveryMethodInformation(id)) }) { Text(Strings.ProductRafflePageDeliveryMethod.toString()) }
                TextButton({ screenContext.navController.navigate(ProductRafflePaymentMethodOnlineInformation(id)) }) { Text(Strings.ProductRafflePagePaymentMethod.toString()) }
            }
        }
    }
}

/** ProductRaffleDeliveryMethodInformation: how a won item reaches the customer. */
object RaffleDeliveryInfoScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ProductRaffleDeliveryMethodInformation, composer: Composer, changed: Int) = composer.call(changed) {
        // A static page: the raffle page's delivery label as title and a fixed description.
        InformationPage(screenContext, Strings.ProductRafflePageDeliveryMethod.toString(), Strings.ProductRaffleDeliveryMethodInformationDescription.toString())
    }
}

/** ProductRafflePaymentMethodOnlineInformation: how a winner pays. */
object RafflePaymentInfoScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ProductRafflePaymentMethodOnlineInformation, composer: Composer, changed: Int) = composer.call(changed) {
        // The payment counterpart of the delivery page, built the same way.
        InformationPage(screenContext, Strings.ProductRafflePagePaymentMethod.toString(), Strings.ProductRafflePaymentMethodOnlineInformationDescription.toString())
    }
}

/** ProductRaffleCheckoutBeforeEntry: the variant chosen, kept as the raffle's cart to apply (a storefront cart of it). */
object RaffleCheckoutBeforeEntryScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ProductRaffleCheckoutBeforeEntry, composer: Composer, changed: Int) = composer.call(changed) {
        val id = route.productShopifyApiId.value
        val country = screenContext.country.observe()
        val language = screenContext.language.observe()
        val token = screenContext.customer.observe()
        // The product supplies the variants to choose from, queried with the same country and
        // language as the cart built below.
        val product = ((rememberResponse(screenContext.storefrontClient, ProductQuery(id, country, language)) as? SuccessState)?.data as? ProductVariantsData)?.product
        RafflePage(screenContext, id, product?.title) { raffle, refresh ->
            val scope = rememberCoroutineScope()
            // The chosen variant's id; while it is null, the Continue button is disabled and its
            // click does nothing.
            var chosen by remember { mutableStateOf<String?>(null) }
            var error by remember { mutableStateOf<Throwable?>(null) }
            Text(Strings.ShopifyRaffleCheckoutBeforePageEntrySelectProductVariant.toString(), style = MaterialTheme.typography.titleMedium)
            // Only variants available for sale are offered, each labelled by its option values,
            // such as Blue and M giving Blue / M.
            product?.variants?.nodes.orEmpty().filter { it.availableForSale }.forEach { variant ->
                Row(Modifier.fillMaxWidth().clickable { chosen = variant.id.value }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(chosen == variant.id.value, { chosen = variant.id.value })
                    Text(variant.selectedOptions.joinToString(" / ") { it.value })
                }
            }
            error?.let { ErrorBanner(screenContext, it) }
            Button({
                val variant = chosen ?: return@Button
                scope.launch {
                    // Each step can throw and stop the later ones: creating the cart, checking its
                    // user errors, and recording the cart on the backend. Whatever was thrown ends
                    // up in error, and success leaves it null.
                    error = runCatching {
                        // A new storefront cart with one line of the chosen variant, quantity 1,
                        // tied to the logged-in customer's id when there is one; dataOrThrow
                        // throws when the response carries no data.
                        val payload = screenContext.storefrontClient.mutation(CartCreateOperation(CartLinesAddOperation.Line(variant, 1, null), token?.id, country, language))
                            .execute().dataOrThrow().payload
                        // Storefront user errors come back inside the payload, not as exceptions,
                        // so they are thrown here to reach error.
                        userErrorOf(payload)?.let { throw it }
                        // The new cart's id is read out of the untyped payload map.
                        @Suppress("UNCHECKED_CAST")
                        val cartId = (payload["cart"] as Map<String, Any?>)["id"] as String
                        // send returns the backend's refusal rather than throwing, so it is
                        // rethrown to stop here as well.
                        send(screenContext, CartToApplyCreateMutation(MobileAppProductRaffleCheckoutBeforeCartToApplyCreateInput(cartId, raffle.id)))?.let { throw it }
                    }.exceptionOrNull()
                    // The refresh runs whatever the outcome, so the raffle's cartToApply is
                    // fetched anew before the entry page reads it.
                    refresh()
                    // The entry page is opened only when every step succeeded.
                    if (error == null) screenContext.navController.navigate(ProductRaffleEntry(id))
                }
            }, Modifier.fillMaxWidth(), enabled = chosen != null) { Text(Strings.ProductRaffleCheckoutBeforePageContinue.toString()) }
        }
    }
}

/** ProductRaffleEntry: the cart to apply's variant and price, sent as the entry. */
object RaffleEntryScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ProductRaffleEntry, composer: Composer, changed: Int) = composer.call(changed) {
        // The route's product id is passed on as it is, both to RafflePage and to the done route.
        val id = route.productShopifyApiId
        RafflePage(screenContext, id, Strings.ProductRaffleEntryPageTitle.toString()) { raffle, refresh ->
            val scope = rememberCoroutineScope()
            var error by remember { mutableStateOf<Throwable?>(null) }
            // Without a recorded cart to apply, the page shows only its top bar and, if the raffle
            // query failed, the error banner.
            val cartToApply = raffle.cartToApply ?: return@RafflePage
            // The cart recorded by the previous step is read back from the storefront by its id.
            val query = CartPageQuery(cartToApply["cartShopifyAPIID"] as String, screenContext.country.observe(), screenContext.language.observe())
            val cart = ((rememberResponse(screenContext.storefrontClient, query) as? SuccessState)?.data as? CartPageQuery.Data)?.cart
            // Only the first cart line is read, since the previous step creates carts of a single
            // line; the subtotal is a money map with amount and currencyCode.
            @Suppress("UNCHECKED_CAST")
            val merchandise = (((cart?.get("lines") as Map<String, Any?>?)?.get("nodes") as List<Map<String, Any?>>?)?.firstOrNull())?.get("merchandise") as Map<String, Any?>?
            @Suppress("UNCHECKED_CAST")
            val total = ((cart?.get("cost") as Map<String, Any?>?)?.get("subtotalAmount") as Map<String, Any?>?)
            if (merchandise != null) {
                @Suppress("UNCHECKED_CAST")
                Text(((merchandise["product"] as Map<String, Any?>)["title"] as String), style = MaterialTheme.typography.titleLarge)
                Text(Strings.ProductRaffleEntryPageVariants.toString().format(merchandise["title"]))
            }
            // priceOf joins amount and code, so an amount of 1200.0 in JPY reads 1200.0 JPY.
            total?.let { Text(Strings.ProductRaffleEntryPageTotalPrice.toString().format(priceOf(it))) }
            // The cart to apply's expiresAt, an ISO-8601 string, is shown as a local date and
            // time.
            Text(Strings.ProductRaffleEntryPageCartExpiresAt.toString().format(timeOf(Instant.parse(cartToApply["expiresAt"] as String))))
            error?.let { ErrorBanner(screenContext, it) }
            Button({
                // The entry sends the cart line's merchandise id as the variant; without
                // merchandise, the button is disabled and the click does nothing.
                val variant = merchandise?.get("id") as String? ?: return@Button
                scope.launch {
                    error = send(screenContext, ApplyShopifyProductRaffleMutation(ApplyShopifyProductRaffleInput(raffle.id, variant)))
                    // The analytics event is sent only for an accepted entry, with the subtotal's
                    // amount string parsed to a Double, so 1200.0 becomes 1200.0.
                    if (error == null) total?.let { screenContext.tracker.track(ApplyRaffle((it["amount"] as String).toDouble(), it["currencyCode"] as String)) }
                    // Refetching before leaving lets the raffle page show Entered when the
                    // customer returns to it.
                    refresh()
                    if (error == null) screenContext.navController.navigate(ProductRaffleEntryDone(id))
                }
            }, Modifier.fillMaxWidth(), enabled = merchandise != null) { Text(Strings.ProductRaffleEntryPageApply.toString()) }
        }
    }
}

/** ProductRaffleEntryDone: the entry sent; back returns to the product's raffle page. */
object RaffleEntryDoneScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ProductRaffleEntryDone, composer: Composer, changed: Int) = composer.call(changed) {
        // Only the product's title is needed here, fetched from the storefront in the current
        // country and language.
        val product = rememberResponse(screenContext.storefrontClient, ProductQuery(route.productShopifyApiId, screenContext.country.observe(), screenContext.language.observe()))
        val title = ((product as? SuccessState)?.data as? ProductVariantsData)?.product?.title.orEmpty()
        Scaffold(topBar = { PageTopBar(false, screenContext) { PageTitle(Strings.ProductRaffleEntryDonePageTitle.toString()) } }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), Arrangement.spacedBy(16.dp)) {
                Text(Strings.ProductRaffleEntryDonePageDescription.toString().format(title))
                OutlinedButton({
                    // Back pops while the top destination is one of the entry steps. With
                    // ProductRaffle, CheckoutBeforeEntry, Entry and Done stacked, three pops leave
                    // ProductRaffle on top, and the loop stops at the first other destination or
                    // at an empty stack.
                    val entrySteps = listOf(ProductRaffleEntryDone::class, ProductRaffleEntry::class, ProductRaffleCheckoutBeforeEntry::class)
                    while (entrySteps.any { screenContext.navController.currentDestination?.hasRoute(it) == true }) screenContext.navController.popBackStack()
                }, Modifier.fillMaxWidth()) { Text(Strings.ProductRaffleEntryDonePageBack.toString()) }
            }
        }
    }
}

/** ShopifyProductRaffleWin: the won variant, checked out (a storefront cart of it) by the deadline. */
object ShopifyRaffleScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ShopifyProductRaffleWin, composer: Composer, changed: Int) = composer.call(changed) {
        // ResultPage supplies the result map, the won variant's id and its title once all of them
        // have loaded.
        ResultPage(screenContext, route.raffleWinnerResultId) { result, variantId, title ->
            val activity = LocalContext.current as ComponentActivity
            val scope = rememberCoroutineScope()
            val country = screenContext.country.observe()
            val language = screenContext.language.observe()
            val token = screenContext.customer.observe()
            var error by remember { mutableStateOf<Throwable?>(null) }
            val deadline = Instant.parse(result["checkoutDeadline"] as String)
            Text(Strings.RaffleResultWinOnlineDescription.toString().format(title))
            Text(Strings.RaffleResultWinOnlineRaffleSectionDeadlineTitle.toString().format(timeOf(deadline)))
            error?.let { ErrorBanner(screenContext, it) }
            when {
                // Paid is checked before the deadline, so a paid win keeps its Paid label after
                // the deadline passes.
                result["isPaid"] == true -> Button({}, Modifier.fillMaxWidth(), enabled = false) { Text(Strings.RaffleResultWinOnlineButtonTitlePaid.toString()) }
                Clock.System.nowWatch() >= deadline -> Button({}, Modifier.fillMaxWidth(), enabled = false) { Text(Strings.RaffleResultWinOnlineButtonTitleExpired.toString()) }
                else -> Button({
                    scope.launch {
                        // Each tap builds a new one-line storefront cart of the won variant for
                        // the logged-in customer and opens its checkoutUrl in the checkout sheet;
                        // any failure lands in error.
                        runCatching {
                            val payload = screenContext.storefrontClient.mutation(CartCreateOperation(CartLinesAddOperation.Line(variantId, 1, null), token?.id, country, language))
                                .execute().dataOrThrow().payload
                            // Storefront user errors are thrown so the fold's failure branch
                            // reports them.
                            userErrorOf(payload)?.let { throw it }
                            @Suppress("UNCHECKED_CAST")
                            (payload["cart"] as Map<String, Any?>)["checkoutUrl"] as String
                        }.fold({ ShopifyCheckoutSheetKit.present(it, activity, object : DefaultCheckoutEventProcessor(activity) {}) }, { error = it })
                    }
                }, Modifier.fillMaxWidth()) { Text(Strings.RaffleResultWinOnlineButtonTitleCheckout.toString()) }
            }
        }
    }
}

/** ShopifyProductRaffleOfflinePaymentWin: the won variant, picked up and paid for at the store in its pickup window. */
object ShopifyRaffleOfflineScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ShopifyProductRaffleOfflinePaymentWin, composer: Composer, changed: Int) = composer.call(changed) {
        ResultPage(screenContext, route.raffleOfflineWinnerResultId) { result, _, title ->
            val scope = rememberCoroutineScope()
            var error by remember { mutableStateOf<Throwable?>(null) }
            // The pickup dates, the optional location link and the isPickupWindowOpen flag all
            // come from this payment setting map.
            @Suppress("UNCHECKED_CAST")
            val setting = result["paymentMethodSetting"] as Map<String, Any?>
            Text(Strings.RaffleResultWinOnlineDescription.toString().format(title))
            Text(Strings.ShopifyProductRaffleResultPagePickupPeriodTitle.toString()
                .format(timeOf(Instant.parse(setting["pickupStartDate"] as String)), timeOf(Instant.parse(setting["pickupEndDate"] as String))))
            // The location button appears only when the setting carries a URL, which it opens
            // through the platform's URI handler.
            val uriHandler = LocalUriHandler.current
            (setting["locationURL"] as String?)?.let { url -> TextButton({ uriHandler.openUri(url) }) { Text(Strings.ShopifyProductRaffleResultPageLocation.toString()) } }
            error?.let { ErrorBanner(screenContext, it) }
            when {
                // Picked up is checked first; after that, any isPickupWindowOpen other than true,
                // a missing one included, keeps the button disabled.
                result["isPickedUp"] == true -> Button({}, Modifier.fillMaxWidth(), enabled = false) { Text(Strings.ShopifyProductRaffleResultPickedUp.toString()) }
                setting["isPickupWindowOpen"] != true -> Button({}, Modifier.fillMaxWidth(), enabled = false) { Text(Strings.ShopifyProductRaffleResultBeforePickupWindowOpen.toString()) }
                else -> Button({
                    scope.launch {
                        // The pickup is sent with the loaded result's id.
                        error = send(screenContext, PickupShopifyProductRaffleOfflinePaymentProductMutation(PickupShopifyProductRaffleOfflinePaymentProductInput(result["id"] as String)))
                        // The result is then fetched again network-only so isPickedUp can change;
                        // failures of this refetch are ignored.
                        runCatching { screenContext.client.query(RaffleResultPageQuery(route.raffleOfflineWinnerResultId.value)).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
                    }
                }, Modifier.fillMaxWidth()) { Text(Strings.ShopifyProductRaffleResultContinueToPickup.toString()) }
            }
        }
    }
}

/** ShopifyProductRaffleLose: the variant the customer was not chosen for (the first commit's GarrerexProductRaffleResultLosePageQuery). */
object ShopifyRaffleResultScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ShopifyProductRaffleLose, composer: Composer, changed: Int) = composer.call(changed) {
        // The loss page uses its own query, and the variant id sits under the loser-result
        // fragment's applicant.
        val response = rememberResponse(screenContext.client, remember(route) { GarrerexProductRaffleResultLosePageQuery(route.raffleLoserResultId.value) })
        val variantId = ((response as? SuccessState)?.data as? NodeWrapper)?.node?.onShopifyRaffleLoserResult?.applicant?.productVariantShopifyAPIID
        // Only a failure is passed on, so the frame draws the error banner and the variant's image
        // and title.
        ResultScaffold(screenContext, response as? ErrorState, variantId) { title -> Text(Strings.ShopifyProductRaffleResultLoseDescription.toString().format(title)) }
    }
}

/** ShopifyProductRaffleWait: the variant whose draw is not over. */
object ShopifyRaffleWaitScreens {
    @JvmStatic
    fun show(screenContext: ScreenContext, route: ShopifyProductRaffleWait, composer: Composer, changed: Int) = composer.call(changed) {
        // The waiting page uses neither the result map nor the variant id, only the title.
        ResultPage(screenContext, route.raffleWaitingResultId) { _, _, title ->
            Text(Strings.ShopifyProductRaffleResultWaitDescription.toString().format(title))
        }
    }
}

/** A raffle page of the product [productId]: its top bar, then [content] with the raffle and a [refresh] that asks the backend again. */
@Composable
private fun RafflePage(screenContext: ScreenContext, productId: String, title: String?, content: @Composable ColumnScope.(Raffle, suspend () -> Unit) -> Unit) {
    // One remembered query per product, so refresh refetches the same operation that
    // rememberResponse watches.
    val query = remember(productId) { ProductRafflePageQuery(productId) }
    val response = rememberResponse(screenContext.client, query)
    val raffle = ((response as? SuccessState)?.data as? ProductRafflePageQuery.Data)?.raffle
    // NetworkOnly skips the cache; a failed refetch is swallowed, which leaves the shown raffle as
    // it was.
    val refresh: suspend () -> Unit = { runCatching { screenContext.client.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute() } }
    Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(title) } }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
            (response as? ErrorState)?.let { ErrorBanner(screenContext, it.error) }
            // Content runs only once a raffle has loaded; while loading, or without a raffle, only
            // the top bar and any error show.
            raffle?.let { content(it, refresh) }
        }
    }
}

/** A raffle result page: the result [resultId] (RaffleResultPageQuery) with its variant's title, drawn by [content]. */
@Composable
private fun ResultPage(screenContext: ScreenContext, resultId: CouponId, content: @Composable ColumnScope.(Map<String, Any?>, String, String) -> Unit) {
    val response = rememberResponse(screenContext.client, remember(resultId) { RaffleResultPageQuery(resultId.value) })
    val result = ((response as? SuccessState)?.data as? RaffleResultPageQuery.Data)?.result
    // content runs only after ResultScaffold has a non-null variantId, and that id is read from
    // result, so both non-null assertions hold whenever content runs.
    @Suppress("UNCHECKED_CAST")
    val variantId = (result?.get("applicant") as Map<String, Any?>?)?.get("productVariantShopifyAPIID") as String?
    ResultScaffold(screenContext, response as? ErrorState, variantId) { title -> content(result!!, variantId!!, title) }
}

/** The result page's frame: the variant's image and [content] with its title ("Rain Parka (M)"). */
@Composable
private fun ResultScaffold(screenContext: ScreenContext, error: ErrorState?, variantId: String?, content: @Composable ColumnScope.(String) -> Unit) {
    Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(Strings.ShopifyProductRaffleResultPageTitle.toString()) } }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
            error?.let { ErrorBanner(screenContext, it.error) }
            // Without a variant id, only the error banner, if any, is drawn.
            if (variantId == null) return@Column
            // The variant and its product come from the storefront, remembered by variant id.
            val variant = (rememberResponse(screenContext.storefrontClient, remember(variantId) { VariantWithProductQuery(variantId) }) as? SuccessState)?.data as? VariantWithProductQuery.Data
            variant?.imageUrl?.let { RemoteImage(it, Modifier.size(160.dp), ContentScale.Crop) }
            // content runs only once the variant's title has loaded.
            variant?.title?.let { content(it) }
        }
    }
}

/**
 * A top bar with the given title above a single padded text, used by both raffle information
 * pages.
 */
@Composable
private fun InformationPage(screenContext: ScreenContext, title: String, text: String) {
    Scaffold(topBar = { PageTopBar(true, screenContext) { PageTitle(title) } }) { padding ->
        Text(text, Modifier.padding(padding).padding(16.dp))
    }
}

/** Sends [mutation] to the backend; its refusal, or null when it took (the pages' backend changes). */
internal suspend fun send(screenContext: ScreenContext, mutation: Mutation<*>): Throwable? =
    runCatching { failureOf(screenContext.client.mutation(mutation).execute(), null) }.fold({ it }, { it })

/**
 * Date and 24-hour time in the device's zone: an instant at 15:05 UTC reads 00:05 of the next day
 * on a device nine hours ahead of UTC.
 */
private fun timeOf(instant: Instant): String = localTimeOf(instant, "yyyy/MM/dd HH:mm")

/**
 * Amount and currency code joined by a space, with no currency formatting applied.
 */
@Suppress("UNCHECKED_CAST")
private fun priceOf(money: Map<String, Any?>): String = "%s %s".format(money["amount"], money["currencyCode"])
