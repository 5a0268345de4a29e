package app.navigation

import android.os.Bundle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.compose.currentBackStackEntryAsState
import app.garrerex.FooterTabData
import app.garrerex.ResourceRef
import app.product.ui.FooterTabIcon
import app.product.ui.getUnreadCount
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.dordavel.channel.plugin.android.ChannelIO
import shopify.schema.PageType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import app.product.ui.toTabState
import app.screen.ScreenContext
import app.ui.compose.call
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.serializer

/**
 * The root Scaffold's bottom bar (ScreenContentLambda): one item per footer tab of the app config.
 * Kind 2 is the only kind.
 */
class FooterBar(
    val screenContext: ScreenContext,
    val navState: ResourceRef,
    val firstTab: FooterTabData,
    val tabEvents: MutableSharedFlow<Any?>,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        FooterTabBar(screenContext, navState.tabState.tabs, tabEvents)
    }
}

/**
 * The tab bar. The first tab's page is Home; tapping another tab opens its route (FooterTabsKt's
 * toTabState), popping back to Home and keeping each tab's state, as the app's tab switch does
 * (app/search/ui/SearchResultsLambda case 1, which pops to the graph's start destination: Start
 * leaves the back stack once it has opened Home, so Home is the root here). Tapping the tab
 * already shown sends it to [tabEvents] instead; tapping the selected tab while a page opened from
 * it is on top goes back to the tab's page.
 */
@Composable
private fun FooterTabBar(screenContext: ScreenContext, tabs: List<FooterTabData>, tabEvents: MutableSharedFlow<Any?>) {
    val navController = screenContext.navController
    val entry by navController.currentBackStackEntryAsState()
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // Each tab's route, worked out once per tab list: Home for the first tab.
    val tabRoutes = remember(tabs) { tabs.mapIndexed { index, tab -> if (index == 0) HomeRoute.INSTANCE else tab.toTabState() } }
    // The tab whose page is on top: Home is the first tab's page. Other screens keep the last tab.
    val shown = entry?.let { top -> tabRoutes.indices.firstOrNull { top.shows(tabRoutes[it]) } }
    LaunchedEffect(shown) {
        if (shown != null) selected = shown
    }
    val english = Locale.current.language == "en"
    val activity = LocalContext.current as? android.app.Activity
    NavigationBar {
        tabs.forEachIndexed { index, tab ->
            // The icon's badge is hidden from accessibility beside the label: the item says the count.
            val unread = getUnreadCount(screenContext, tab)
            NavigationBarItem(
                modifier = Modifier.semantics { if (unread > 0) stateDescription = "$unread unread" },
                selected = index == selected,
                onClick = {
                    if (tab.page == PageType.ChannelTalk) {
                        // The chat tab opens the messenger (as the first commit's ActionRunner kind 3 does), not a page.
                        if (ChannelIO.isBooted()) activity?.let(ChannelIO::showMessenger)
                    } else if (index == shown) {
                        tabEvents.tryEmit(tab)
                    } else {
                        val switching = index != selected
                        fun open(restore: Boolean) = navController.navigate(tabRoutes[index]) {
                            launchSingleTop = true
                            popUpTo(HomeRoute.INSTANCE) { saveState = switching }
                            restoreState = restore
                        }
                        open(switching)
                        // The state kept under the route's class can be another page's of that
                        // class (a collection opened from Home, another collection tab's): it is
                        // kept again, and the tab's own route opens.
                        if (switching && index > 0 && navController.tabPage()?.shows(tabRoutes[index]) == false) open(false)
                        selected = index
                    }
                },
                icon = { with(screenContext) { tab.FooterTabIcon() } },
                label = { Text(if (english) tab.titleEnglish else tab.titleJapanese, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            )
        }
    }
}

/** The entry above Home at the bottom of the back stack: the page a tab switch opened. */
private fun NavController.tabPage(): NavBackStackEntry? {
    val stack = currentBackStack.value
    return stack.getOrNull(stack.indexOfFirst { it.destination.hasRoute(HomeRoute::class) } + 1)
}

/**
 * What tells two tab routes of one class apart: the design page, resource page, collection or web
 * view items they show; null for a route whose class is enough (Home, Search, Cart and the like).
 * Ids are compared, not routes: ResourcePage is not a data class, and the back button flag does not
 * make another page.
 */
private fun tabKey(route: Any): Any? = when (route) {
    is DesignPage -> route.designPageID
    is ResourcePage -> route.resourcePageID
    is CollectionProducts -> route.collectionShopifyApiId
    is TabWebView -> route.webNavigationBarItems
    else -> null
}

/**
 * Whether this entry shows the tab whose route is [route]: its destination has the route's class
 * and, where the class has a [tabKey], its arguments (decoded as DestinationContentLambda kind 0
 * decodes them) have the same key. Another collection or page opened from a banner is not the tab.
 */
private fun NavBackStackEntry.shows(route: Any): Boolean {
    if (!destination.hasRoute(route::class)) return false
    val key = tabKey(route) ?: return true
    val types = destination.arguments.mapValues { it.value.type }
    return tabKey(serializer(route.javaClass).decodeArguments(arguments ?: Bundle(), types)!!) == key
}
