/*
 * Packs six untyped values and a kind number into one function object whose invoke does one of
 * several jobs: it adds lazy list rows for the raffle, account, form, product picker or raffle
 * detail screens, registers the app's navigation destinations, creates a WebView, or launches an
 * entry job. Each typed secondary constructor fixes the kind and the field each argument lands in,
 * and the matching branch of invoke casts those fields back to the same types, so a value stored
 * in the wrong field fails with ClassCastException only when invoke runs. The list and navigation
 * branches wrap content objects from other packages with itemContent, itemsContent and
 * destinationContent, and the order of their item and destination calls is the order of the rows
 * and registrations. LaunchedContent defers the Start destination's content into a LaunchedEffect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.product.raffle

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navDeepLink
import app.apollo.SuccessState
import app.state.FetchState
import app.state.value
import app.ui.compose.call
import app.ui.compose.composableAs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import app.screen.ScreenContext
import app.detail.DetailContent
import app.detail.DetailScreenSingletons
import app.entry.EntryService
import app.form.FieldItemContent
import app.form.FormScreenSingletons
import app.account.AccountScreenSingletons
import app.account.PolicyItemContent
import app.account.SettingsItemContent
import app.header.HeaderContent
import app.info.InfoSectionContent
import app.model.AccountState
import app.model.AppSettings
import app.model.CatalogState
import app.garrerex.FooterTabData
import app.model.DetailState
import app.model.EntryForm
import app.model.RaffleInfo
import app.model.ShopInfo
import com.google.accompanist.web.AccompanistWebChromeClient as PageChromeClient
import com.google.accompanist.web.AccompanistWebViewClient as PageWebViewClient
import com.google.accompanist.web.WebViewState
import app.navigation.DeepLinkSetup
import app.navigation.DestinationContentLambda
import app.navigation.RouteScreenContent
import app.navigation.HomeRoute
import app.navigation.CollectionProductsDeepLink
import app.navigation.CommonWebView
import app.navigation.StartRoute
import app.navigation.CollectionProducts
import app.navigation.Product
import app.navigation.PointLogDetail
import app.navigation.ShopifyPendingPointLogDetail
import app.navigation.CouponRoute
import app.navigation.ShopifyPointLogKey
import app.navigation.OfflineStoreBrandsKey
import app.navigation.OfflineStoreAreas
import app.navigation.OfflineStores
import app.navigation.OfflineStore
import app.navigation.CustomerTicketsRoute
import app.navigation.ShopifyCustomerSetPasswordKey
import app.navigation.CustomerTicket
import app.navigation.CustomerQRCodeScanPageRoute
import app.navigation.SearchRoute
import app.navigation.LocalizationRoute
import app.navigation.NotificationSettingRoute
import app.navigation.ShopifyCustomerOrdersKey
import app.navigation.ProductRestock
import app.navigation.ProductVendor
import app.navigation.ShopifyCustomerSignUpKey
import app.navigation.SettingKey
import app.navigation.CustomerProfileRoute
import app.navigation.ProductQueryConditionPage
import app.navigation.SearchQueryProductsNavItem
import app.navigation.ScreenLambda
import app.navigation.Account
import app.navigation.AnnouncementText
import app.navigation.Announcements
import app.navigation.Cart
import app.navigation.CartNoshiKey
import app.navigation.CartNoteKey
import app.navigation.CartPageUsePointKey
import app.navigation.CartReceiptKey
import app.navigation.CollectionGroup
import app.navigation.CustomAddressCreateRoute
import app.navigation.CustomAddressRoute
import app.navigation.CustomerProgramRoute
import app.navigation.DesignPage
import app.navigation.FavoriteProductsRoute
import app.navigation.OfflineCoupon
import app.navigation.ProductMedia
import app.navigation.ProductRaffle
import app.navigation.ProductRaffleCheckoutBeforeEntry
import app.navigation.ProductRaffleDeliveryMethodInformation
import app.navigation.ProductRaffleEntry
import app.navigation.ProductRaffleEntryDone
import app.navigation.ProductRafflePaymentMethodOnlineInformation
import app.navigation.ProductVariants
import app.navigation.ResourcePage
import app.navigation.ShopifyCustomerLoginKey
import app.navigation.ShopifyCustomerResetPasswordKey
import app.navigation.ShopifyProductRaffleLose
import app.navigation.ShopifyProductRaffleOfflinePaymentWin
import app.navigation.ShopifyProductRaffleWait
import app.navigation.ShopifyProductRaffleWin
import app.navigation.TabWebView
import app.product.ProductRowContent
import app.product.ProductSelection
import app.schema.SalesChannel
import app.state.LinkSection
import app.state.RaffleDetailState
import app.state.RaffleScreenState
import app.state.SectionList
import app.submit.EntryJob
import app.ui.compose.ListContentType
import app.ui.compose.PairContent
import app.ui.compose.SingleContent
import app.ui.compose.TripleContent
import java.time.Clock
import kotlin.jvm.functions.Function4
import kotlin.reflect.KType
import kotlinx.datetime.toKotlinInstant

/**
 * Builds lazy list items, navigation destinations or a web view; [kind] selects the variant.
 */
class ScreenBuilder private constructor(
    val kind: Int,
    val host: Any?,
    val actions: Any?,
    val scope: Any?,
    val state: Any?,
    val params: Any?,
    val extras: Any?,
) : (Any?) -> Any? {
    /**
     * Kind 3, the account screen's list. The parameter names do not match the fields they land in:
     * the Context is stored as scope, the CoroutineScope as state and the SnackbarHostState as
     * params, which is where branch 3 reads them back. host must hold a SuccessState by the time
     * invoke runs, because branch 3 casts it to one without checking.
     */
    constructor(host: FetchState, actions: ScreenContext, scope: Context, state: CoroutineScope, params: SnackbarHostState, extras: ShopInfo) : this(
        kind = 3,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Kind 5, the product picker list. The Function1 is stored as actions and the CoroutineScope
     * as extras. Branch 5 hands both, with the SheetState and the ProductSelection, to every
     * product row. As with kind 3, host is read as a SuccessState, here one holding CatalogState.
     */
    constructor(host: FetchState, scope: MutableState<*>, state: ProductSelection, params: SheetState, actions: Function1<*, *>, extras: CoroutineScope) : this(
        kind = 5,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Kind 6 is the only typed kind that builds no UI: invoke ignores its argument and launches an
     * EntryJob in the CoroutineScope stored as scope. The two MutableState arguments are kept
     * apart, with extras first and host second, and EntryJob receives them in that order. Swapping
     * them at the call site swaps their roles inside the job.
     */
    constructor(scope: CoroutineScope, state: EntryService, params: EntryForm, extras: MutableState<*>, host: MutableState<*>, actions: ScreenContext) : this(
        kind = 6,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Kind 7 has no branch of its own and is served by the else branch, which builds the raffle
     * detail list. Three FetchState values go to different fields. host must be a loaded
     * DetailState, state is read for an optional SectionList, and extras goes to the closing
     * action row.
     */
    constructor(scope: RaffleDetailState, host: FetchState, params: AppSettings, state: FetchState, actions: ScreenContext, extras: FetchState, s: String) : this(
        kind = 7,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Untyped constructor for kinds that have no typed one, such as 0, 2 and 4. Its positional
     * order is scope, state, params, actions, extras, host, then kind, which differs from the
     * primary constructor's field order. Nothing is checked here, so a value meant for another
     * field is only caught by a ClassCastException when invoke casts it. Any kind outside 0 to 6
     * takes the else branch.
     */
    constructor(scopeValue: Any?, stateValue: Any?, paramsValue: Any?, actionsValue: Any?, extrasValue: Any?, hostValue: Any?, kind: Int) : this(
        kind = kind,
        host = hostValue,
        actions = actionsValue,
        scope = scopeValue,
        state = stateValue,
        params = paramsValue,
        extras = extrasValue,
    )

    /**
     * Kind 1, the navigation graph. scope must be the KType-to-NavType map that is applied to
     * every destination, and state is the nullable string handed to Start's content. params and
     * host feed the Home and TabWebView destinations, and extras is the Context that every deep
     * link is built with.
     */
    constructor(scope: Map<*, *>, state: String?, actions: ScreenContext, params: FooterTabData, extras: Context, host: SharedFlow<*>) : this(
        kind = 1,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Dispatches on kind. Each branch casts the fields it needs to fixed types, so those casts
     * carry the contract the constructors set up. Every branch returns Unit except kind 2, which
     * returns the WebView it built. Callers of the other kinds get nothing back and rely only on
     * the side effects on p1 or the launched job.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 builds the raffle screen as lazy list rows, in the order the item calls run. The
        // rows have no keys, so the list tells them apart by position. A conditional row that
        // appears or disappears shifts every row below it to a new index.
        0 -> {
            val lazyColumn = p1 as LazyListScope
            val raffle = scope as RaffleInfo
            // Decided once per invoke from the raffle's channel. The same Boolean adds the
            // offline-only row further down and is passed into the info section, so both always
            // agree.
            val isOfflineStore = raffle.channel == SalesChannel.OFFLINE_STORE
            // True only while the current UTC instant is strictly before startsAt. With startsAt
            // at 10:00:00Z, a clock reading of 09:59:59Z gives true and 10:00:00Z gives false. The
            // value is taken once, when invoke runs, and the status row receives this Boolean
            // rather than a clock.
            val isUpcoming = Clock.systemUTC().instant().toKotlinInstant() < raffle.startsAt
            val detail = this.state as RaffleScreenState
            // Read from the same entries list that the indexed rows at the end of this branch use.
            // The summary row at the top therefore appears exactly when there is at least one
            // entry row.
            val hasEntries = detail.entries.items.isNotEmpty()
            val actions = this.actions as ScreenContext
            val route = extras as ProductRaffle

            // With no entries, the list opens with the first fixed singleton instead of the
            // summary built from detail, actions and route.
            if (hasEntries) {
                lazyColumn.item(content = itemContent(-1982784939, TripleContent(detail, actions, route, 2)))
            }
            // The fixed rows come from RaffleScreenSingletons and take no data from this builder's
            // fields.
            lazyColumn.item(content = RaffleScreenSingletons.lambda1)
            lazyColumn.item(content = itemContent(-1659755015, StatusItemContent(isUpcoming, raffle)))
            // The FetchState in host is read only when the raffle shows its entry status.
            // Otherwise host is never cast and its content is not checked.
            if (raffle.showsEntryStatus) {
                lazyColumn.item(content = itemContent(-1904131522, StateItemContent(host as FetchState, 0)))
            }
            lazyColumn.item(content = RaffleScreenSingletons.lambda2)
            lazyColumn.item(content = RaffleScreenSingletons.lambda3)
            // Offline-store raffles get one more fixed row here. Online raffles skip it, which
            // moves every later row up by one position.
            if (isOfflineStore) {
                lazyColumn.item(content = RaffleScreenSingletons.lambda4)
            }
            lazyColumn.item(content = RaffleScreenSingletons.lambda5)
            // DetailItemContent variant 0 is always shown. Variant 1 of the same class follows
            // only when the primary toggle is on.
            lazyColumn.item(content = itemContent(-1689276299, DetailItemContent(detail, 0)))
            lazyColumn.item(content = RaffleScreenSingletons.lambda6)
            val settings = params as AppSettings
            // When primaryEnabled is on, two rows are added together: the second detail variant
            // and the fixed row after it. Turning the toggle off removes both rows.
            if (settings.toggles.primaryEnabled) {
                lazyColumn.item(content = itemContent(-1918892164, DetailItemContent(detail, 1)))
                lazyColumn.item(content = RaffleScreenSingletons.lambda7)
            }
            // Unconditional: this row gets the settings object whether or not the primary toggle
            // is on.
            lazyColumn.item(content = itemContent(-1704036941, PairContent(1, detail, settings)))
            lazyColumn.item(content = RaffleScreenSingletons.lambda8)
            lazyColumn.item(content = RaffleScreenSingletons.lambda9)
            lazyColumn.item(content = itemContent(-484606473, InfoSectionContent(2, actions, route, detail, isOfflineStore)))
            lazyColumn.item(content = RaffleScreenSingletons.lambda10)

            val entries = detail.entries.items
            // Adds one row per entry, at indexes 0 to size minus 1, with no keys. The same list
            // instance goes to ListContentType and to EntryRowContent, so the content type and the
            // row content look up the same element for each index. With three entries, indexes 0,
            // 1 and 2 are composed. An empty list adds no rows, but the trailing singleton still
            // follows.
            lazyColumn.items(entries.size, null, ListContentType(1, entries), itemsContent(-632812321, EntryRowContent(entries, actions, 0)))
            lazyColumn.item(content = RaffleScreenSingletons.lambda11)
            // Works only by side effect on the LazyListScope.
            Unit
        }

        // Kind 1 registers destinations on the NavGraphBuilder. Each registration fetches the
        // ComposeNavigator from the builder's provider and passes the same typeMap, so every route
        // resolves its typed arguments through the same map. Each destination builder is handed to
        // destination before the next one is created.
        1 -> {
            val navHost = p1 as NavGraphBuilder
            // Unchecked cast: only the fact that scope is a Map is verified at runtime, not the
            // map's key or value types.
            val typeMap = scope as Map<KType, NavType<*>>
            val actions = this.actions as ScreenContext
            // May be null. It is passed unchanged to Start's content, which is deferred by
            // LaunchedContent.
            val jsonData = this.state as String?
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    StartRoute::class,
                    typeMap,
                    destinationContent(1195240470, LaunchedContent(DestinationContentLambda(jsonData, actions, 1))),
                )
            )
            // Home's content takes the footer tab data. Its DestinationContentLambda is variant 2
            // and takes the variant number first, while Start's takes it last, so the two calls
            // use different constructors.
            val dashboardConfig = params as FooterTabData
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    HomeRoute::class,
                    typeMap,
                    destinationContent(169842943, DestinationContentLambda(2, actions, dashboardConfig)),
                )
            )
            // The Context is cast once and shared by the three deep link setups below.
            val context = extras as Context
            // Deep links must be attached to the builder before navHost.destination(builder) is
            // called, because that call builds the destination. Links added afterwards would not
            // reach the graph. Each list here holds exactly one link, and DeepLinkSetup variants
            // 0, 1 and 2 belong to CollectionProductsDeepLink, Product and CommonWebView in that order.
            val collectionLinks = listOf(navDeepLink(DeepLinkSetup(context, 0)))
            val collectionDestination = ComposeNavigatorDestinationBuilder(
                navHost.provider.getNavigator(ComposeNavigator::class.java),
                CollectionProductsDeepLink::class,
                typeMap,
                destinationContent(406012766, ScreenLambda(actions, 9)),
            )
            for (deepLink in collectionLinks) {
                collectionDestination.deepLink(deepLink)
            }
            navHost.destination(collectionDestination)
            // No deep link is attached to CollectionProducts, unlike CollectionProductsDeepLink
            // above. It is registered directly.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CollectionProducts::class,
                    typeMap,
                    destinationContent(642182589, ScreenLambda(actions, 20)),
                )
            )
            val productLinks = listOf(navDeepLink(DeepLinkSetup(context, 1)))
            val productDestination = ComposeNavigatorDestinationBuilder(
                navHost.provider.getNavigator(ComposeNavigator::class.java),
                Product::class,
                typeMap,
                destinationContent(878352412, ScreenLambda(actions, 25)),
            )
            for (deepLink in productLinks) {
                productDestination.deepLink(deepLink)
            }
            navHost.destination(productDestination)
            val webViewLinks = listOf(navDeepLink(DeepLinkSetup(context, 2)))
            val webViewDestination = ComposeNavigatorDestinationBuilder(
                navHost.provider.getNavigator(ComposeNavigator::class.java),
                CommonWebView::class,
                typeMap,
                destinationContent(1114522235, ScreenLambda(actions, 26)),
            )
            for (deepLink in webViewLinks) {
                webViewDestination.deepLink(deepLink)
            }
            navHost.destination(webViewDestination)
            // host is cast only here. The SharedFlow goes to TabWebView's content as
            // DestinationContentLambda variant 0. Start, Home and TabWebView are the only
            // destinations built with DestinationContentLambda.
            val trackingState = host as SharedFlow<*>
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    TabWebView::class,
                    typeMap,
                    destinationContent(1350692058, DestinationContentLambda(0, actions, trackingState)),
                )
            )
            // RouteScreenContent indices run 0 to 29 in the order the LEGAL routes are registered.
            // A new legal route takes the next index and must not reuse one.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    Announcements::class,
                    typeMap,
                    destinationContent(1586861881, RouteScreenContent(actions, 0)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    DesignPage::class,
                    typeMap,
                    destinationContent(1823031704, RouteScreenContent(actions, 1)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ResourcePage::class,
                    typeMap,
                    destinationContent(2059201527, RouteScreenContent(actions, 2)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CartNoshiKey::class,
                    typeMap,
                    destinationContent(-707147287, RouteScreenContent(actions, 3)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    FavoriteProductsRoute::class,
                    typeMap,
                    destinationContent(-470977464, RouteScreenContent(actions, 4)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    AnnouncementText::class,
                    typeMap,
                    destinationContent(-234807641, RouteScreenContent(actions, 5)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CartNoteKey::class,
                    typeMap,
                    destinationContent(1362182, RouteScreenContent(actions, 6)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CartPageUsePointKey::class,
                    typeMap,
                    destinationContent(237532005, RouteScreenContent(actions, 7)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    Cart::class,
                    typeMap,
                    destinationContent(473701828, RouteScreenContent(actions, 8)),
                )
            )
            // RouteScreenContent index 9 is unrelated to the ScreenLambda index 9 used by
            // CollectionProductsDeepLink. The two classes number their screens independently, so
            // the same number can appear once in each.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CollectionGroup::class,
                    typeMap,
                    destinationContent(709871651, RouteScreenContent(actions, 9)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductMedia::class,
                    typeMap,
                    destinationContent(946041474, RouteScreenContent(actions, 10)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductVariants::class,
                    typeMap,
                    destinationContent(1182211297, RouteScreenContent(actions, 11)),
                )
            )
            // The ProductRaffle route class is also the type that kind 0 of this class casts
            // extras to.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductRaffle::class,
                    typeMap,
                    destinationContent(1418381120, RouteScreenContent(actions, 12)),
                )
            )
            // Indices 12 to 17 cover the raffle routes in a row: ProductRaffle, its delivery and
            // online payment information, the entry, entry done, and checkout before entry.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductRaffleDeliveryMethodInformation::class,
                    typeMap,
                    destinationContent(-1975817366, RouteScreenContent(actions, 13)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductRafflePaymentMethodOnlineInformation::class,
                    typeMap,
                    destinationContent(-1739647543, RouteScreenContent(actions, 14)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductRaffleEntry::class,
                    typeMap,
                    destinationContent(-1503477720, RouteScreenContent(actions, 15)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductRaffleEntryDone::class,
                    typeMap,
                    destinationContent(-1267307897, RouteScreenContent(actions, 16)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductRaffleCheckoutBeforeEntry::class,
                    typeMap,
                    destinationContent(-1031138074, RouteScreenContent(actions, 17)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyCustomerLoginKey::class,
                    typeMap,
                    destinationContent(-794968251, RouteScreenContent(actions, 18)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyCustomerResetPasswordKey::class,
                    typeMap,
                    destinationContent(-558798428, RouteScreenContent(actions, 19)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CustomAddressRoute::class,
                    typeMap,
                    destinationContent(-322628605, RouteScreenContent(actions, 20)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CustomAddressCreateRoute::class,
                    typeMap,
                    destinationContent(-86458782, RouteScreenContent(actions, 21)),
                )
            )
            // The four raffle result routes take 22 to 25, in the order win, offline payment win,
            // lose and wait.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyProductRaffleWin::class,
                    typeMap,
                    destinationContent(149711041, RouteScreenContent(actions, 22)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyProductRaffleOfflinePaymentWin::class,
                    typeMap,
                    destinationContent(1050479851, RouteScreenContent(actions, 23)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyProductRaffleLose::class,
                    typeMap,
                    destinationContent(1286649674, RouteScreenContent(actions, 24)),
                )
            )
            // RouteScreenContent 25 here and ScreenLambda 25 for Product are different screens,
            // because the two index spaces are separate.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyProductRaffleWait::class,
                    typeMap,
                    destinationContent(1522819497, RouteScreenContent(actions, 25)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CustomerProgramRoute::class,
                    typeMap,
                    destinationContent(1758989320, RouteScreenContent(actions, 26)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CartReceiptKey::class,
                    typeMap,
                    destinationContent(1995159143, RouteScreenContent(actions, 27)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    OfflineCoupon::class,
                    typeMap,
                    destinationContent(-2063638330, RouteScreenContent(actions, 28)),
                )
            )
            // Account takes 29, the highest RouteScreenContent index registered here.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    Account::class,
                    typeMap,
                    destinationContent(-1827468507, RouteScreenContent(actions, 29)),
                )
            )
            // Each route below has its own ScreenLambda index. Indices 9 and 20 are
            // CollectionProductsDeepLink's and CollectionProducts', and 25 and 26 Product's and
            // CommonWebView's, above. Every index from 0 to 26 is used once, so a new screen needs
            // an unused index.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    PointLogDetail::class,
                    typeMap,
                    destinationContent(-1591298684, ScreenLambda(actions, 0)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyPendingPointLogDetail::class,
                    typeMap,
                    destinationContent(-1355128861, ScreenLambda(actions, 1)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CouponRoute::class,
                    typeMap,
                    destinationContent(-1118959038, ScreenLambda(actions, 2)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyPointLogKey::class,
                    typeMap,
                    destinationContent(-218190228, ScreenLambda(actions, 3)),
                )
            )
            // The offline store routes take 4 to 7 in this order: brands, areas, the store list
            // and a single store.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    OfflineStoreBrandsKey::class,
                    typeMap,
                    destinationContent(17979595, ScreenLambda(actions, 4)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    OfflineStoreAreas::class,
                    typeMap,
                    destinationContent(254149418, ScreenLambda(actions, 5)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    OfflineStores::class,
                    typeMap,
                    destinationContent(490319241, ScreenLambda(actions, 6)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    OfflineStore::class,
                    typeMap,
                    destinationContent(726489064, ScreenLambda(actions, 7)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CustomerTicketsRoute::class,
                    typeMap,
                    destinationContent(962658887, ScreenLambda(actions, 8)),
                )
            )
            // Index 10 follows 8. A route registered here with 9 would render the content
            // ScreenLambda 9 builds for CollectionProductsDeepLink instead of its own.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyCustomerSetPasswordKey::class,
                    typeMap,
                    destinationContent(1198828710, ScreenLambda(actions, 10)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CustomerTicket::class,
                    typeMap,
                    destinationContent(1434998533, ScreenLambda(actions, 11)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CustomerQRCodeScanPageRoute::class,
                    typeMap,
                    destinationContent(1671168356, ScreenLambda(actions, 12)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SearchRoute::class,
                    typeMap,
                    destinationContent(1907338179, ScreenLambda(actions, 13)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LocalizationRoute::class,
                    typeMap,
                    destinationContent(-1486860307, ScreenLambda(actions, 14)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    NotificationSettingRoute::class,
                    typeMap,
                    destinationContent(-1250690484, ScreenLambda(actions, 15)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyCustomerOrdersKey::class,
                    typeMap,
                    destinationContent(-1014520661, ScreenLambda(actions, 16)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductRestock::class,
                    typeMap,
                    destinationContent(-778350838, ScreenLambda(actions, 17)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductVendor::class,
                    typeMap,
                    destinationContent(-542181015, ScreenLambda(actions, 18)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ShopifyCustomerSignUpKey::class,
                    typeMap,
                    destinationContent(-306011192, ScreenLambda(actions, 19)),
                )
            )
            // The same gap occurs at 20: a route given 20 would show CollectionProducts' content.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SettingKey::class,
                    typeMap,
                    destinationContent(-69841369, ScreenLambda(actions, 21)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    CustomerProfileRoute::class,
                    typeMap,
                    destinationContent(166328454, ScreenLambda(actions, 22)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    ProductQueryConditionPage::class,
                    typeMap,
                    destinationContent(402498277, ScreenLambda(actions, 23)),
                )
            )
            // With 24 taken here, the next ScreenLambda screen would start at 27.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SearchQueryProductsNavItem::class,
                    typeMap,
                    destinationContent(638668100, ScreenLambda(actions, 24)),
                )
            )
            // Like kind 0, this branch works by side effect on p1 and returns Unit.
            Unit
        }

        // Kind 2 creates the WebView for a page and links it to its WebViewState. The order
        // matters. The view is made, handed to the callback in state, given layout params,
        // restored from any saved state and given its clients. It is then stored in the
        // WebViewState and returned.
        2 -> {
            val context = p1 as Context
            val factory = scope as ((Context) -> Any?)?
            // Falls back to a plain WebView when no factory is given or it returns null.
            val view = (factory?.invoke(context) as WebView?) ?: WebView(context)
            (this.state as (WebView) -> Any?).invoke(view)
            // Set after the state callback has run, so any layout params that callback assigned
            // are replaced by the ones from params. The same holds for the two clients set below.
            view.layoutParams = params as FrameLayout.LayoutParams
            val webViewState = this.actions as WebViewState
            // restoreState is called only when a saved bundle exists. When viewState is null, the
            // new view starts with nothing restored.
            val savedState = webViewState.viewState
            if (savedState != null) {
                view.restoreState(savedState)
            }
            // extras must be the chrome client and host the view client. Through the untyped
            // constructor, those are the fifth and sixth arguments.
            view.webChromeClient = extras as PageChromeClient
            view.webViewClient = host as PageWebViewClient
            // Storing the view in the WebViewState lets holders of that state reach it. This
            // happens last, after every setting above is applied.
            webViewState.webView = view
            // The only branch whose result is something other than Unit.
            view
        }

        // Kind 3 builds the account screen's rows: a header, a context row, up to four policy
        // rows, two settings rows, a second header, a shop row and two fixed singletons.
        3 -> {
            val lazyColumn = p1 as LazyListScope
            val actions = this.actions as ScreenContext
            lazyColumn.item(content = itemContent(-433560365, HeaderContent(actions, 6)))
            val context = scope as Context
            lazyColumn.item(content = itemContent(347496522, SingleContent(context, 20)))
            // Requires host to be a SuccessState whose data is an AccountState. A loading or
            // failed FetchState throws ClassCastException here, after the first two rows have
            // already been added.
            val policies = ((host as SuccessState).data as AccountState).data.root.content.policies
            val privacyPolicy = policies.privacyPolicy
            // Each policy row is added only when that policy is non-null. PolicyItemContent's last
            // argument, 0 to 3, marks which of the four policies the row shows. With all four
            // null, the settings rows follow the context row directly.
            if (privacyPolicy != null) {
                lazyColumn.item(content = itemContent(-575602211, PolicyItemContent(actions, privacyPolicy, 0)))
            }
            val refundPolicy = policies.refundPolicy
            if (refundPolicy != null) {
                lazyColumn.item(content = itemContent(1284235988, PolicyItemContent(actions, refundPolicy, 1)))
            }
            val termsOfService = policies.termsOfService
            if (termsOfService != null) {
                lazyColumn.item(content = itemContent(-755227499, PolicyItemContent(actions, termsOfService, 2)))
            }
            val shippingPolicy = policies.shippingPolicy
            if (shippingPolicy != null) {
                lazyColumn.item(content = itemContent(1500276310, PolicyItemContent(actions, shippingPolicy, 3)))
            }
            val coroutineScope = this.state as CoroutineScope
            val screenState = params as SnackbarHostState
            // These two SettingsItemContent rows are built from the same three values in a
            // different argument order. Kotlin picks the constructor from the argument types, so
            // the order decides which row is made.
            lazyColumn.item(content = itemContent(-1691966965, SettingsItemContent(coroutineScope, actions, screenState)))
            lazyColumn.item(content = itemContent(563536844, SettingsItemContent(actions, coroutineScope, screenState)))
            // HeaderContent variant 5 here, against variant 6 at the top of the list.
            lazyColumn.item(content = itemContent(-1475926643, HeaderContent(actions, 5)))
            val shopInfo = extras as ShopInfo
            lazyColumn.item(content = itemContent(779577166, PairContent(23, actions, shopInfo)))
            lazyColumn.item(content = AccountScreenSingletons.lambda2)
            lazyColumn.item(content = AccountScreenSingletons.lambda3)
            Unit
        }

        // Kind 4 builds three form fields and a trailing fixed row. Each FieldItemContent pairs a
        // String with a Function1 taken from two fields: index 0 uses scope and state, index 1
        // uses params and actions, and index 2 uses extras and host. Through the untyped
        // constructor, those are arguments one and two, three and four, and five and six.
        4 -> {
            val lazyColumn = p1 as LazyListScope
            lazyColumn.item(content = itemContent(1188231604, FieldItemContent(0, scope as String, this.state as Function1<*, *>)))
            lazyColumn.item(content = itemContent(1943847325, FieldItemContent(1, params as String, this.actions as Function1<*, *>)))
            lazyColumn.item(content = itemContent(550913916, FieldItemContent(2, extras as String, host as Function1<*, *>)))
            lazyColumn.item(content = FormScreenSingletons.lambda1)
            Unit
        }

        // Kind 5 builds the product picker: one row showing the focus and the selection, then one
        // row per catalog product.
        5 -> {
            val lazyColumn = p1 as LazyListScope
            val focus = scope as MutableState<*>
            val selection = this.state as ProductSelection
            lazyColumn.item(content = itemContent(8381093, PairContent(27, focus, selection)))
            // host must be a SuccessState holding CatalogState, or the cast throws after the first
            // row has been added. An empty catalog gives only that first row.
            val products = ((host as SuccessState).data as CatalogState).data.root.content.catalog.items
            val size = products.size
            val contentType = ListContentType(25, products)
            val coroutineScope = extras as CoroutineScope
            val layoutState = params as SheetState
            val onSelect = this.actions as Function1<*, *>
            // Every product row receives the whole list together with the shared sheet state,
            // selection, callback and scope. Through items, it also receives its own index.
            val row = ProductRowContent(products, layoutState, selection, onSelect, coroutineScope)
            lazyColumn.items(size, null, contentType, itemsContent(-632812321, row))
            Unit
        }

        // Kind 6 ignores p1 and returns as soon as the job is launched, without waiting for it.
        // Every invoke launches a separate EntryJob in the stored scope, and that scope's
        // cancellation cancels the job.
        6 -> {
            val firstState = extras as MutableState<*>
            val secondState = host as MutableState<*>
            val actions = this.actions as ScreenContext
            val service = this.state as EntryService
            val form = params as EntryForm
            val job = EntryJob(service, form, firstState, secondState, actions, null)
            (scope as CoroutineScope).launch(block = job)
            Unit
        }

        else -> {
            // Handles kind 7 and every other kind not matched above by building the raffle detail
            // list. p1 must be a LazyListScope.
            val lazyColumn = p1 as LazyListScope
            val actions = this.actions as ScreenContext
            val detail = scope as RaffleDetailState
            val uiState = host as FetchState
            lazyColumn.item(content = itemContent(755274733, TripleContent(actions, detail, uiState, 17)))

            // The notice row appears only when detail has a notice.
            if (detail.notice != null) {
                lazyColumn.item(content = itemContent(-1443342286, SingleContent(detail, 22)))
            }

            // Requires host to be a SuccessState with DetailState data, as kinds 3 and 5 require
            // for theirs. The contact row is added only when contact's value is non-null.
            if (((uiState as SuccessState).data as DetailState).data.root.content.contact.value != null) {
                lazyColumn.item(content = itemContent(958394843, StateItemContent(uiState, 2)))
            }

            val toggles = (params as AppSettings).toggles
            // primaryEnabled adds a DetailContent built with actions first. The next
            // DetailContent, built with detail first, is always added. Because the argument order
            // selects different constructors, these are two different rows.
            if (toggles.primaryEnabled) {
                lazyColumn.item(content = itemContent(-1594929255, DetailContent(actions, detail)))
            }

            lazyColumn.item(content = itemContent(705440470, DetailContent(detail, actions)))

            // secondaryEnabled adds one fixed row. Unlike kind 0, which reads only the primary
            // toggle, this branch reads both toggles.
            if (toggles.secondaryEnabled) {
                lazyColumn.item(content = DetailScreenSingletons.lambda1)
            }

            // A null value or a null sections list gives an empty collection, so no link row is
            // built. mapNotNull with as? keeps only the LinkSection entries. For sections
            // [LinkSection A, another section, LinkSection B], the row receives A and B in that
            // order.
            val sectionList = (this.state as FetchState).value as SectionList?
            val linkSections: Collection<LinkSection> =
                sectionList?.sections?.mapNotNull { it as? LinkSection } ?: emptyList()
            if (!linkSections.isEmpty()) {
                lazyColumn.item(content = itemContent(146713943, TripleContent(actions, detail, linkSections, 18)))
            }

            // extras is cast only here, for the last row. ActionItemContent variant 11 closes the
            // list.
            val extrasState = extras as FetchState
            lazyColumn.item(content = itemContent(1576262069, ActionItemContent(actions, extrasState, 11)))
            Unit
        }
    }
}

/** A navigation destination's content: a compiled content lambda of this package's form. */
private fun destinationContent(key: Int, block: Any) =
    composableAs<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(composableLambdaInstance(key, true, block))

/** A lazy list item's content. */
private fun itemContent(key: Int, block: Any) =
    composableAs<@Composable LazyItemScope.() -> Unit>(composableLambdaInstance(key, true, block))

/** The content of a lazy list's indexed items. */
private fun itemsContent(key: Int, block: Any) =
    composableAs<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(key, true, block))

/**
 * Start's content (DestinationContentLambda kind 1) navigates away, so it runs once each time Start
 * enters the composition, after that composition: Start stays composed while the transition to
 * the next screen runs, and navigating again at each of those recompositions would never end.
 *
 * Limit: [content] runs in a coroutine, outside any composition, yet is handed the [Composer] of the
 * composition that launched it. This is safe only because kind 1 never uses that composer (it only
 * casts it). Content that calls a composable, or anything else on the composer, must not run here:
 * it would write into the slot table from outside a composition and corrupt it without an error.
 */
private class LaunchedContent(val content: Function4<Any?, Any?, Any?, Any?, Unit>) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    // LaunchedEffect is keyed on the back stack entry. Recompositions with the same entry leave
    // the running coroutine alone, a different entry cancels it and starts a new one, and leaving
    // the composition cancels it. The composer and changed flags passed on are those of the
    // composition that launched the effect.
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) = composer.call {
        LaunchedEffect(entry) { content.invoke(scope, entry, composer, changed) }
    }
}
