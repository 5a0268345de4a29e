package app.membercard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.navigation.TabWebView
import app.product.ui.nestedScrollWebView
import app.screen.ScreenContext
import app.ui.compose.call
import com.google.accompanist.web.rememberWebViewState
import kotlinx.coroutines.flow.SharedFlow

/**
 * TabWebView, the footer's web view tab (DestinationContentLambda kind 0 names a MemberCard that
 * the first commit has nowhere): its navigation bar items as tabs over the WebView of the chosen
 * item's URL; tapping the footer tab again ([tabEvents]) goes back to the first item.
 */
object MemberCard {
    @JvmStatic
    fun content(screenContext: ScreenContext, route: TabWebView, tabEvents: SharedFlow<*>, composer: Composer, changed: Int) = composer.call(changed) {
        val items = route.webNavigationBarItems
        var selected by rememberSaveable { mutableIntStateOf(0) }
        LaunchedEffect(tabEvents) { tabEvents.collect { selected = 0 } }
        Scaffold { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                if (items.size > 1) {
                    ScrollableTabRow(selected) {
                        items.forEachIndexed { index, item -> Tab(selected == index, { selected = index }, text = { Text(item.name) }) }
                    }
                }
                items.getOrNull(selected)?.let { item -> nestedScrollWebView(rememberWebViewState(item.value)) }
            }
        }
    }
}
