package app.product.raffle

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import app.action.ActionDispatcher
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
import app.model.DashboardConfig
import app.model.DetailState
import app.model.EntryForm
import app.model.RaffleInfo
import app.model.ShopInfo
import app.mypage.ui.PageChromeClient
import app.mypage.ui.PageWebViewClient
import app.mypage.ui.WebViewState
import app.navigation.DeepLinkLambda
import app.navigation.DestinationContentLambda
import app.navigation.LEGAL
import app.navigation.LegalContentLambda
import app.navigation.MEMBERSHIP_DASHBOARD
import app.navigation.MEMBERSHIP_DETAIL_ROUTE
import app.navigation.MEMBERSHIP_FINDER_ROUTE
import app.navigation.PARTNER_LINKED
import app.navigation.PRODUCT_FINDER_ROUTE
import app.navigation.RESET_PASSWORD
import app.navigation.SCREEN_0
import app.navigation.SCREEN_1
import app.navigation.SCREEN_2
import app.navigation.SCREEN_3
import app.navigation.SCREEN_4
import app.navigation.SCREEN_5
import app.navigation.SCREEN_6
import app.navigation.SCREEN_7
import app.navigation.SCREEN_8
import app.navigation.SCREEN_10
import app.navigation.SCREEN_11
import app.navigation.SCREEN_12
import app.navigation.SCREEN_13
import app.navigation.SCREEN_14
import app.navigation.SCREEN_15
import app.navigation.SCREEN_16
import app.navigation.SCREEN_17
import app.navigation.SCREEN_18
import app.navigation.SCREEN_19
import app.navigation.SCREEN_21
import app.navigation.SCREEN_22
import app.navigation.SCREEN_23
import app.navigation.SCREEN_24
import app.navigation.ScreenLambda
import app.navigation.WARRANTY_TRACKING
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
import com.google.android.gms.internal.measurement.F0_2
import java.time.Clock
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
     * Kind 3 builds the account list. host must hold an AccountState, state is the coroutine
     * scope, and extras is the shop info used near the end.
     */
    constructor(host: C4.j_2, actions: ActionDispatcher, scope: Context, state: Cb.c_2, params: t0.e4_2, extras: ShopInfo) : this(
        kind = 3,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Kind 5 builds the product list. host must hold a CatalogState, and actions is the callback
     * run when a row is selected.
     */
    constructor(host: C4.j_2, scope: x0.U_2, state: ProductSelection, params: t0.B3_2, actions: Function1<*, *>, extras: Cb.c_2) : this(
        kind = 5,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Kind 6 starts the entry job. scope is the coroutine scope it is launched in.
     */
    constructor(scope: Cb.c_2, state: EntryService, params: EntryForm, extras: N5.k, host: N5.k, actions: ActionDispatcher) : this(
        kind = 6,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Kind 7 builds the raffle detail list. state is read for the link sections, extras for the
     * last item, and host must hold a DetailState.
     */
    constructor(scope: RaffleDetailState, host: C4.j_2, params: AppSettings, state: C4.j_2, actions: ActionDispatcher, extras: C4.j_2, s: String) : this(
        kind = 7,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    /**
     * Parameter order here differs from the primary constructor: scope, state, params, actions,
     * extras, host, then kind. Passing values in the primary's order compiles, because every
     * parameter is Any?, but it swaps fields, and the mistake shows up only as a cast failure in
     * invoke.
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
     * Kind 1 registers the navigation graph. The unchecked cast of scope to Map<KType, NavType<*>>
     * is not checked at runtime. state is the JSON string for the partner route, extras the
     * Context used to build deep links, and host the warranty tracking state.
     */
    constructor(scope: Map<*, *>, state: String, actions: ActionDispatcher, params: DashboardConfig, extras: Context, host: Ab.O_2) : this(
        kind = 1,
        host = host,
        actions = actions,
        scope = scope,
        state = state,
        params = params,
        extras = extras,
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val lazyColumn = p1 as LazyListScope
            val raffle = scope as RaffleInfo
            // This one flag controls both the extra item at the offline check and the info section
            // content.
            val isOfflineStore = raffle.channel == SalesChannel.OFFLINE_STORE
            // The current time is read from the system UTC clock on every invoke, so the status
            // reflects when the list was last built. At the exact start instant the raffle is no
            // longer upcoming, because the comparison is strict.
            val isUpcoming = Clock.systemUTC().instant().toKotlinInstant() < raffle.startsAt
            val detail = this.state as RaffleScreenState
            // Same list as the rows added below. When it is empty, the leading entries block is
            // skipped, no entry rows are added, and the trailing item after the rows is still
            // added.
            val hasEntries = detail.entries.items.isNotEmpty()
            val actions = this.actions as ActionDispatcher
            // extras must be the STATEMENTS_ON_SUSTAINABILITY route itself. It is passed on to
            // both the entries block and the info section.
            val route = extras as LEGAL.STATEMENTS_ON_SUSTAINABILITY

            if (hasEntries) {
                F0_2.o(lazyColumn, null, F0.e_2(-1982784939, TripleContent(detail, actions, route, 2), true), 3)
            }
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda1, 3)
            F0_2.o(lazyColumn, null, F0.e_2(-1659755015, StatusItemContent(isUpcoming, raffle), true), 3)
            if (raffle.showsEntryStatus) {
                // host is cast only when showsEntryStatus is true. A wrong host type therefore
                // goes unnoticed until a raffle with that flag set is shown.
                F0_2.o(lazyColumn, null, F0.e_2(-1904131522, StateItemContent(host as C4.j_2, 0), true), 3)
            }
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda2, 3)
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda3, 3)
            if (isOfflineStore) {
                F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda4, 3)
            }
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda5, 3)
            F0_2.o(lazyColumn, null, F0.e_2(-1689276299, DetailItemContent(detail, 0), true), 3)
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda6, 3)
            // params is cast only here, after several items have already been added. A wrong type
            // fails partway through building the list.
            val settings = params as AppSettings
            // The second detail item and the item after it appear or disappear together.
            if (settings.toggles.primaryEnabled) {
                F0_2.o(lazyColumn, null, F0.e_2(-1918892164, DetailItemContent(detail, 1), true), 3)
                F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda7, 3)
            }
            F0_2.o(lazyColumn, null, F0.e_2(-1704036941, PairContent(1, detail, settings), true), 3)
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda8, 3)
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda9, 3)
            F0_2.o(lazyColumn, null, F0.e_2(-484606473, InfoSectionContent(2, actions, route, detail, isOfflineStore), true), 3)
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda10, 3)

            val entries = detail.entries.items
            // No keys are given, so rows are identified by position. The content type comes from
            // the same entries list.
            lazyColumn.items(entries.size, null, ListContentType(1, entries), F0.e_2(-632812321, EntryRowContent(entries, actions, 0), true))
            F0_2.o(lazyColumn, null, RaffleScreenSingletons.lambda11, 3)
            Unit
        }

        1 -> {
            val navHost = p1 as NavGraphBuilder
            val typeMap = scope as Map<KType, NavType<*>>
            val actions = this.actions as ActionDispatcher
            val jsonData = this.state as String
            // Every destination shares one typeMap. Any route class whose arguments need a custom
            // NavType must have its KType in this map, or building that destination fails.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    PARTNER_LINKED::class,
                    typeMap,
                    F0.f_2.c(1195240470, DestinationContentLambda(jsonData, actions, 1)),
                )
            )
            val dashboardConfig = params as DashboardConfig
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    MEMBERSHIP_DASHBOARD::class,
                    typeMap,
                    F0.f_2.c(169842943, DestinationContentLambda(2, actions, dashboardConfig)),
                )
            )
            val context = extras as Context
            // Deep links must be attached to the builder before navHost.destination(builder) is
            // called, because that call builds the destination. Links added afterwards would not
            // reach the graph. Each list here holds exactly one link, and DeepLinkLambda variants
            // 0, 1 and 2 belong to detail, reset and finder in that order.
            val detailLinks = listOf(Y6.C6_2.b(DeepLinkLambda(context, 0)))
            val detailDestination = ComposeNavigatorDestinationBuilder(
                navHost.provider.getNavigator(ComposeNavigator::class.java),
                MEMBERSHIP_DETAIL_ROUTE::class,
                typeMap,
                F0.f_2.c(406012766, ScreenLambda(actions, 9)),
            )
            for (deepLink in detailLinks) {
                detailDestination.deepLink(deepLink)
            }
            navHost.destination(detailDestination)
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    PRODUCT_FINDER_ROUTE::class,
                    typeMap,
                    F0.f_2.c(642182589, ScreenLambda(actions, 20)),
                )
            )
            val resetLinks = listOf(Y6.C6_2.b(DeepLinkLambda(context, 1)))
            val resetDestination = ComposeNavigatorDestinationBuilder(
                navHost.provider.getNavigator(ComposeNavigator::class.java),
                RESET_PASSWORD::class,
                typeMap,
                F0.f_2.c(878352412, ScreenLambda(actions, 25)),
            )
            for (deepLink in resetLinks) {
                resetDestination.deepLink(deepLink)
            }
            navHost.destination(resetDestination)
            val finderLinks = listOf(Y6.C6_2.b(DeepLinkLambda(context, 2)))
            val finderDestination = ComposeNavigatorDestinationBuilder(
                navHost.provider.getNavigator(ComposeNavigator::class.java),
                MEMBERSHIP_FINDER_ROUTE::class,
                typeMap,
                F0.f_2.c(1114522235, ScreenLambda(actions, 26)),
            )
            for (deepLink in finderLinks) {
                finderDestination.deepLink(deepLink)
            }
            navHost.destination(finderDestination)
            val trackingState = host as Ab.O_2
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    WARRANTY_TRACKING::class,
                    typeMap,
                    F0.f_2.c(1350692058, DestinationContentLambda(0, actions, trackingState)),
                )
            )
            // LegalContentLambda indices run 0 to 29 in the order the LEGAL routes are registered.
            // A new legal route takes the next index and must not reuse one.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.POLICIES::class,
                    typeMap,
                    F0.f_2.c(1586861881, LegalContentLambda(actions, 0)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.REFUND::class,
                    typeMap,
                    F0.f_2.c(1823031704, LegalContentLambda(actions, 1)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.TERMS::class,
                    typeMap,
                    F0.f_2.c(2059201527, LegalContentLambda(actions, 2)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.COOKIES::class,
                    typeMap,
                    F0.f_2.c(-707147287, LegalContentLambda(actions, 3)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.ACCESSIBILITY::class,
                    typeMap,
                    F0.f_2.c(-470977464, LegalContentLambda(actions, 4)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.DATA_PROTECTION::class,
                    typeMap,
                    F0.f_2.c(-234807641, LegalContentLambda(actions, 5)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.IMPRINT::class,
                    typeMap,
                    F0.f_2.c(1362182, LegalContentLambda(actions, 6)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.PRIVACY_POLICY::class,
                    typeMap,
                    F0.f_2.c(237532005, LegalContentLambda(actions, 7)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.SHIPPING_AND_PAYMENT::class,
                    typeMap,
                    F0.f_2.c(473701828, LegalContentLambda(actions, 8)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.INGREDIENTS::class,
                    typeMap,
                    F0.f_2.c(709871651, LegalContentLambda(actions, 9)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.RAFFLE::class,
                    typeMap,
                    F0.f_2.c(946041474, LegalContentLambda(actions, 10)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.BRAND_IDENTITY::class,
                    typeMap,
                    F0.f_2.c(1182211297, LegalContentLambda(actions, 11)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.STATEMENTS_ON_SUSTAINABILITY::class,
                    typeMap,
                    F0.f_2.c(1418381120, LegalContentLambda(actions, 12)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.SIZE_CHART::class,
                    typeMap,
                    F0.f_2.c(-1975817366, LegalContentLambda(actions, 13)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.CRIMES::class,
                    typeMap,
                    F0.f_2.c(-1739647543, LegalContentLambda(actions, 14)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.COUPON::class,
                    typeMap,
                    F0.f_2.c(-1503477720, LegalContentLambda(actions, 15)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.COMMUNITY::class,
                    typeMap,
                    F0.f_2.c(-1267307897, LegalContentLambda(actions, 16)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.COMMUNITY_TERMS::class,
                    typeMap,
                    F0.f_2.c(-1031138074, LegalContentLambda(actions, 17)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.MEMBERSHIP_TERMS::class,
                    typeMap,
                    F0.f_2.c(-794968251, LegalContentLambda(actions, 18)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.WARRANTY::class,
                    typeMap,
                    F0.f_2.c(-558798428, LegalContentLambda(actions, 19)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.WARRANTY_CLAIM::class,
                    typeMap,
                    F0.f_2.c(-322628605, LegalContentLambda(actions, 20)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.PRIVACY_DASHBOARD::class,
                    typeMap,
                    F0.f_2.c(-86458782, LegalContentLambda(actions, 21)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.PRIVACY_DASHBOARD_PERSON::class,
                    typeMap,
                    F0.f_2.c(149711041, LegalContentLambda(actions, 22)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.USER_CONSENT::class,
                    typeMap,
                    F0.f_2.c(1050479851, LegalContentLambda(actions, 23)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.USER_INFO::class,
                    typeMap,
                    F0.f_2.c(1286649674, LegalContentLambda(actions, 24)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.USER_INFO_REGISTRATION::class,
                    typeMap,
                    F0.f_2.c(1522819497, LegalContentLambda(actions, 25)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.USER_INFO_WARRANTY::class,
                    typeMap,
                    F0.f_2.c(1758989320, LegalContentLambda(actions, 26)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.USER_INFO_DATA_PROTECTION::class,
                    typeMap,
                    F0.f_2.c(1995159143, LegalContentLambda(actions, 27)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.SHIPPING_AND_DELIVERY::class,
                    typeMap,
                    F0.f_2.c(-2063638330, LegalContentLambda(actions, 28)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    LEGAL.USER_INFO_TERMS::class,
                    typeMap,
                    F0.f_2.c(-1827468507, LegalContentLambda(actions, 29)),
                )
            )
            // ScreenLambda index n goes with SCREEN_n. Indices 9 and 20 have no SCREEN route
            // because the detail and product finder routes use them, and 25 and 26 go to reset and
            // finder. Every index from 0 to 26 is used once, so a new screen needs an unused
            // index.
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_0::class,
                    typeMap,
                    F0.f_2.c(-1591298684, ScreenLambda(actions, 0)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_1::class,
                    typeMap,
                    F0.f_2.c(-1355128861, ScreenLambda(actions, 1)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_2::class,
                    typeMap,
                    F0.f_2.c(-1118959038, ScreenLambda(actions, 2)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_3::class,
                    typeMap,
                    F0.f_2.c(-218190228, ScreenLambda(actions, 3)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_4::class,
                    typeMap,
                    F0.f_2.c(17979595, ScreenLambda(actions, 4)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_5::class,
                    typeMap,
                    F0.f_2.c(254149418, ScreenLambda(actions, 5)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_6::class,
                    typeMap,
                    F0.f_2.c(490319241, ScreenLambda(actions, 6)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_7::class,
                    typeMap,
                    F0.f_2.c(726489064, ScreenLambda(actions, 7)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_8::class,
                    typeMap,
                    F0.f_2.c(962658887, ScreenLambda(actions, 8)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_10::class,
                    typeMap,
                    F0.f_2.c(1198828710, ScreenLambda(actions, 10)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_11::class,
                    typeMap,
                    F0.f_2.c(1434998533, ScreenLambda(actions, 11)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_12::class,
                    typeMap,
                    F0.f_2.c(1671168356, ScreenLambda(actions, 12)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_13::class,
                    typeMap,
                    F0.f_2.c(1907338179, ScreenLambda(actions, 13)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_14::class,
                    typeMap,
                    F0.f_2.c(-1486860307, ScreenLambda(actions, 14)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_15::class,
                    typeMap,
                    F0.f_2.c(-1250690484, ScreenLambda(actions, 15)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_16::class,
                    typeMap,
                    F0.f_2.c(-1014520661, ScreenLambda(actions, 16)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_17::class,
                    typeMap,
                    F0.f_2.c(-778350838, ScreenLambda(actions, 17)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_18::class,
                    typeMap,
                    F0.f_2.c(-542181015, ScreenLambda(actions, 18)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_19::class,
                    typeMap,
                    F0.f_2.c(-306011192, ScreenLambda(actions, 19)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_21::class,
                    typeMap,
                    F0.f_2.c(-69841369, ScreenLambda(actions, 21)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_22::class,
                    typeMap,
                    F0.f_2.c(166328454, ScreenLambda(actions, 22)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_23::class,
                    typeMap,
                    F0.f_2.c(402498277, ScreenLambda(actions, 23)),
                )
            )
            navHost.destination(
                ComposeNavigatorDestinationBuilder(
                    navHost.provider.getNavigator(ComposeNavigator::class.java),
                    SCREEN_24::class,
                    typeMap,
                    F0.f_2.c(638668100, ScreenLambda(actions, 24)),
                )
            )
            Unit
        }

        // The callback in state runs before layout params, saved state and both clients are
        // applied. It sees a bare view, and any client it sets is replaced below.
        2 -> {
            val context = p1 as Context
            val factory = scope as ((Context) -> Any?)?
            // Falls back to a plain WebView when no factory is given or it returns null.
            val view = (factory?.invoke(context) as WebView?) ?: WebView(context)
            (this.state as (WebView) -> Any?).invoke(view)
            view.layoutParams = params as FrameLayout.LayoutParams
            val webViewState = this.actions as WebViewState
            val savedState = webViewState.savedState
            // With no saved state the view starts fresh. Otherwise the saved history is restored
            // before the clients are attached.
            if (savedState != null) {
                view.restoreState(savedState)
            }
            view.webChromeClient = extras as PageChromeClient
            view.webViewClient = host as PageWebViewClient
            // The view is published last, so anything reading webView.value gets it already
            // restored and with both clients attached.
            webViewState.webView.value = view
            view
        }

        3 -> {
            val lazyColumn = p1 as LazyListScope
            val actions = this.actions as ActionDispatcher
            F0_2.o(lazyColumn, null, F0.e_2(-433560365, HeaderContent(actions, 6), true), 3)
            val context = scope as Context
            F0_2.o(lazyColumn, null, F0.e_2(347496522, SingleContent(context, 20), true), 3)
            // The account state is reached through a chain of casts. A host holding any other
            // state type throws here, after the header and the first item have been added.
            val policies = ((host as N5.r_2).b as AccountState).data.root.content.policies
            val privacyPolicy = policies.privacyPolicy
            // Each policy is optional, and a missing one is skipped without leaving a gap. The
            // four keep this fixed order and use variants 0 to 3.
            if (privacyPolicy != null) {
                F0_2.o(lazyColumn, null, F0.e_2(-575602211, PolicyItemContent(actions, privacyPolicy, 0), true), 3)
            }
            val refundPolicy = policies.refundPolicy
            if (refundPolicy != null) {
                F0_2.o(lazyColumn, null, F0.e_2(1284235988, PolicyItemContent(actions, refundPolicy, 1), true), 3)
            }
            val termsOfService = policies.termsOfService
            if (termsOfService != null) {
                F0_2.o(lazyColumn, null, F0.e_2(-755227499, PolicyItemContent(actions, termsOfService, 2), true), 3)
            }
            val shippingPolicy = policies.shippingPolicy
            if (shippingPolicy != null) {
                F0_2.o(lazyColumn, null, F0.e_2(1500276310, PolicyItemContent(actions, shippingPolicy, 3), true), 3)
            }
            val coroutineScope = this.state as Cb.c_2
            val screenState = params as t0.e4_2
            // These two SettingsItemContent calls pick different overloads by argument order, so
            // they produce two different items. Swapping the arguments would swap the items.
            F0_2.o(lazyColumn, null, F0.e_2(-1691966965, SettingsItemContent(coroutineScope, actions, screenState), true), 3)
            F0_2.o(lazyColumn, null, F0.e_2(563536844, SettingsItemContent(actions, coroutineScope, screenState), true), 3)
            F0_2.o(lazyColumn, null, F0.e_2(-1475926643, HeaderContent(actions, 5), true), 3)
            val shopInfo = extras as ShopInfo
            F0_2.o(lazyColumn, null, F0.e_2(779577166, PairContent(23, actions, shopInfo), true), 3)
            F0_2.o(lazyColumn, null, AccountScreenSingletons.lambda2, 3)
            F0_2.o(lazyColumn, null, AccountScreenSingletons.lambda3, 3)
            Unit
        }

        4 -> {
            val lazyColumn = p1 as LazyListScope
            // Each field pairs a String value with its change callback: scope with state, params
            // with actions, and extras with host. Variants 0 to 2 fix the display order.
            F0_2.o(lazyColumn, null, F0.e_2(1188231604, FieldItemContent(0, scope as String, this.state as Function1<*, *>), true), 3)
            F0_2.o(lazyColumn, null, F0.e_2(1943847325, FieldItemContent(1, params as String, this.actions as Function1<*, *>), true), 3)
            F0_2.o(lazyColumn, null, F0.e_2(550913916, FieldItemContent(2, extras as String, host as Function1<*, *>), true), 3)
            F0_2.o(lazyColumn, null, FormScreenSingletons.lambda1, 3)
            Unit
        }

        5 -> {
            val lazyColumn = p1 as LazyListScope
            val focus = scope as x0.U_2
            val selection = this.state as ProductSelection
            F0_2.o(lazyColumn, null, F0.e_2(8381093, PairContent(27, focus, selection), true), 3)
            // The catalog list is read once. Its size, the content type and the row content all
            // come from this same list, so the count and the rows agree for this build.
            val products = ((host as N5.r_2).b as CatalogState).data.root.content.catalog.items
            val size = products.size
            val contentType = ListContentType(25, products)
            val coroutineScope = extras as Cb.c_2
            val layoutState = params as t0.B3_2
            val onSelect = this.actions as Function1<*, *>
            val row = ProductRowContent(products, layoutState, selection, onSelect, coroutineScope)
            // No keys are given, so rows are identified by index. Reordering the catalog reuses
            // row state by position.
            lazyColumn.items(size, null, contentType, F0.e_2(-632812321, row, true))
            Unit
        }

        // The argument p1 is not read. This kind only starts an EntryJob in the given coroutine
        // scope and returns Unit without waiting for it.
        6 -> {
            val firstState = extras as N5.k
            val secondState = host as N5.k
            val actions = this.actions as ActionDispatcher
            val service = this.state as EntryService
            val form = params as EntryForm
            // firstState comes from extras and secondState from host. The constructor at the kind
            // 6 signature takes extras before host, so swapping them there swaps the two states.
            val job = EntryJob(service, form, firstState, secondState, actions, null)
            xb.B_2.s(scope as Cb.c_2, null, null, job, 3)
            Unit
        }

        else -> {
            val lazyColumn = p1 as LazyListScope
            val actions = this.actions as ActionDispatcher
            val detail = scope as RaffleDetailState
            val uiState = host as C4.j_2
            F0_2.o(lazyColumn, null, F0.e_2(755274733, TripleContent(actions, detail, uiState, 17), true), 3)

            // The notice item is added only when a notice is present.
            if (detail.notice != null) {
                F0_2.o(lazyColumn, null, F0.e_2(-1443342286, SingleContent(detail, 22), true), 3)
            }

            // host is cast again, this time to reach the detail state. It must satisfy both casts,
            // or this line throws after the first item has been added.
            if (((uiState as N5.r_2).b as DetailState).data.root.content.contact.value != null) {
                F0_2.o(lazyColumn, null, F0.e_2(958394843, StateItemContent(uiState, 2), true), 3)
            }

            val toggles = (params as AppSettings).toggles
            if (toggles.primaryEnabled) {
                // Both DetailContent calls pick overloads by argument order. The actions-first one
                // depends on primaryEnabled, while the detail-first one is always added.
                F0_2.o(lazyColumn, null, F0.e_2(-1594929255, DetailContent(actions, detail), true), 3)
            }

            F0_2.o(lazyColumn, null, F0.e_2(705440470, DetailContent(detail, actions), true), 3)

            if (toggles.secondaryEnabled) {
                F0_2.o(lazyColumn, null, DetailScreenSingletons.lambda1, 3)
            }

            // A null section list, or one with no LinkSection entries, leaves linkSections empty
            // and skips the item below. Sections of other types are filtered out instead of
            // failing the cast.
            val sectionList = (this.state as C4.j_2).K() as SectionList?
            val linkSections: Collection<LinkSection> =
                sectionList?.sections?.mapNotNull { it as? LinkSection } ?: emptyList()
            if (!linkSections.isEmpty()) {
                F0_2.o(lazyColumn, null, F0.e_2(146713943, TripleContent(actions, detail, linkSections, 18), true), 3)
            }

            val extrasState = extras as C4.j_2
            F0_2.o(lazyColumn, null, F0.e_2(1576262069, ActionItemContent(actions, extrasState, 11), true), 3)
            Unit
        }
    }
}
