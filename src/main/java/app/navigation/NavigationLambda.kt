package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.strings.Strings
import shopify.schema.Mode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.apollo.ErrorState
import app.apollo.SuccessState
import app.coupon.CouponId
import app.garrerex.FooterState
import app.garrerex.FooterTabData
import app.garrerex.GarrerexAppQuery
import app.garrerex.ResourceRef
import app.membercard.rememberResponse
import app.product.Id
import app.product.ProductQueryCondition
import app.product.TextPair
import app.product.raffle.ScreenBuilder
import app.product.ui.ErrorWithRetry
import app.screen.ScreenContext
import app.storefront.provideStorefront
import app.ui.compose.call
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.serialization.json.Json
import locals.LocalResourceRef

/**
 * MainActivity's navigation (ComposeLambda kind 4 runs it): [openUrl] is the push extra's link,
 * which the Start destination opens. Kind 0 is the only kind.
 */
class NavigationLambda(val openUrl: String?, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        AppNavigation(openUrl)
    }
}

/**
 * The NavTypes of the routes' custom arguments: the id value classes, the collection's filter and
 * sort condition and its filters (ArgumentNavType kinds 0-5), and TabWebView's bar items.
 */
internal val navigationTypeMap: Map<KType, NavType<*>> = mapOf(
    typeOf<CouponId>() to ArgumentNavType(Json, 0),
    typeOf<CouponId?>() to ArgumentNavType(Json, 1, true),
    typeOf<Id>() to ArgumentNavType(Json, 2),
    typeOf<Id?>() to ArgumentNavType(Json, 3, true),
    typeOf<ProductQueryCondition>() to ArgumentNavType(Json, 4),
    typeOf<List<TextPair>>() to ArgumentNavType(Json, 5),
    typeOf<List<NavigationWrapper>>() to NavigationWrapperListNavType,
)

/**
 * The navigation controller and the ScreenContext, then the app config (GarrerexAppQuery): once it
 * has loaded, the root Surface with the footer tabs and the navigation host (ScreenContentLambda);
 * until then a progress indicator, and if it fails its error with a retry.
 */
@Composable
internal fun AppNavigation(openUrl: String?) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val screenContext = remember(navController) { ScreenContext(context, navController) }
    // The logged-in customer's storefront session is renewed before it runs out.
    with(screenContext) { storefrontDataRepository.provideStorefront() }
    // For tests (AppDriver.navController) and any code that reaches the controller through the
    // view with Navigation.findNavController; no view of the app does so today.
    val view = LocalView.current
    DisposableEffect(view, navController) {
        Navigation.setViewNavController(view, navController)
        onDispose { Navigation.setViewNavController(view, null) }
    }
    val query = remember { GarrerexAppQuery() }
    MaterialTheme {
        when (val state = rememberResponse(screenContext.client, query)) {
            is SuccessState -> {
                val ref = remember(state.data) { ResourceRef.of(state.data as FooterState) }
                // A private shop shows its private mode page instead of its content.
                if (ref.mobileApp.mode == Mode.PRIVATE) PrivateMode()
                else CompositionLocalProvider(LocalResourceRef provides ref) {
                    (rememberComposableLambda(-1017214306, true, ScreenContentLambda(1, screenContext, ref, openUrl)) as @Composable () -> Unit)()
                }
            }
            is ErrorState -> ErrorWithRetry(screenContext, state, Modifier.fillMaxSize().wrapContentHeight(), "The app could not load its settings.")
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/**
 * The navigation host (the root Scaffold's content, SheetContentRenderer): it starts at Start and
 * holds every route of ScreenBuilder kind 1, with the deep links of DeepLinkSetup. Home is
 * [firstTab]'s page; Start opens [openUrl]; TabWebView listens to [tabEvents].
 */
@Composable
internal fun AppNavHost(screenContext: ScreenContext, firstTab: FooterTabData, openUrl: String?, tabEvents: SharedFlow<*>) {
    val context = LocalContext.current
    val graph = remember(screenContext, firstTab, openUrl, tabEvents) {
        ScreenBuilder(navigationTypeMap, openUrl, screenContext, firstTab, context, tabEvents)
    }
    NavHost(
        navController = screenContext.navController,
        startDestination = StartRoute.INSTANCE,
        typeMap = navigationTypeMap,
    ) {
        graph(this)
    }
}

/**
 * The private mode page: the description of the first commit's PrivateModePage (whose other half,
 * a raffle looked up by the shop's domain, reads types that exist nowhere). Its endless progress
 * indicator is left out: on a page that never ends it keeps the main looper from ever settling
 * under Robolectric, where the app runs here.
 */
@Composable
private fun PrivateMode() {
    Column(Modifier.fillMaxSize().padding(32.dp), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(Strings.PrivateModePageDescription.toString(), textAlign = TextAlign.Center)
    }
}
