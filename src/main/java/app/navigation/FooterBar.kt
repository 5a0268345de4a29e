package app.navigation

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.currentBackStackEntryAsState
import app.garrerex.FooterTabData
import app.garrerex.ResourceRef
import app.product.ui.FooterTabIcon
import app.product.ui.toTabState
import app.screen.ScreenContext
import app.ui.compose.call
import kotlinx.coroutines.flow.MutableSharedFlow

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
 * already shown sends it to [tabEvents] instead.
 */
@Composable
private fun FooterTabBar(screenContext: ScreenContext, tabs: List<FooterTabData>, tabEvents: MutableSharedFlow<Any?>) {
    val navController = screenContext.navController
    val entry by navController.currentBackStackEntryAsState()
    var selected by rememberSaveable { mutableIntStateOf(0) }
    // The tab whose page is on top: Home is the first tab's page. Other screens keep the last tab.
    val destination = entry?.destination
    val shown = when {
        destination == null -> null
        destination.hasRoute(HomeRoute::class) -> 0
        else -> tabs.indices.firstOrNull { it > 0 && destination.hasRoute(tabs[it].toTabState()::class) }
    }
    LaunchedEffect(shown) {
        if (shown != null) selected = shown
    }
    val english = Locale.current.language == "en"
    NavigationBar {
        tabs.forEachIndexed { index, tab ->
            NavigationBarItem(
                selected = index == selected,
                onClick = {
                    if (index == shown) {
                        tabEvents.tryEmit(tab)
                    } else {
                        val route: Any = if (index == 0) HomeRoute.INSTANCE else tab.toTabState()
                        val switching = index != selected
                        navController.navigate(route) {
                            launchSingleTop = true
                            if (switching) {
                                popUpTo(HomeRoute.INSTANCE) { saveState = true }
                                restoreState = true
                            }
                        }
                        selected = index
                    }
                },
                icon = { with(screenContext) { tab.FooterTabIcon() } },
                label = { Text(if (english) tab.titleEnglish else tab.titleJapanese, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            )
        }
    }
}
