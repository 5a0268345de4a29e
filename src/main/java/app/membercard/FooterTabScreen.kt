package app.membercard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.garrerex.FooterTabData
import app.navigation.DesignPage
import app.product.ui.toTabState
import app.screen.ScreenContext
import app.ui.compose.call

/** Home (DestinationContentLambda kind 2): the page of the first footer tab. */
object FooterTabScreen {
    /**
     * The first tab is the app's home page: a design page (ContextBadge, the DesignPage route's
     * screen). A first tab of another kind draws nothing here yet.
     */
    @JvmStatic
    fun content(screenContext: ScreenContext, tab: FooterTabData, composer: Composer, changed: Int) = composer.call(changed) {
        Box(Modifier.fillMaxSize()) {
            when (val route = remember(tab) { tab.toTabState() }) {
                is DesignPage -> with(screenContext) { ContextBadge(route) }
                else -> Unit
            }
        }
    }
}
