package app.membercard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.garrerex.FooterTabData
import app.screen.ScreenContext
import app.ui.compose.call

/** Home (DestinationContentLambda kind 2): the page of the first footer tab. */
object FooterTabScreen {
    /**
     * The first tab is the app's home page, a design page (job 2, issue 6 draws it here); until
     * that page is built the content area stays empty below the tab bar.
     */
    @JvmStatic
    fun content(screenContext: ScreenContext, tab: FooterTabData, composer: Composer, changed: Int) = composer.call(changed) {
        Box(Modifier.fillMaxSize())
    }
}
