package app.product.raffle

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.garrerex.FooterTabData
import app.navigation.AppNavHost
import app.screen.ScreenContext
import app.ui.compose.call
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The root Scaffold's content (ScreenContentLambda): the navigation host inside the Scaffold's
 * padding. [firstTab] is Home's page, [openUrl] the launch link Start opens, and [tabEvents] the
 * tab bar's reselect events. Kind 6 is the only kind.
 */
class SheetContentRenderer(
    val screenContext: ScreenContext,
    val firstTab: FooterTabData,
    val openUrl: String?,
    val tabEvents: MutableSharedFlow<*>,
    val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call {
        Box(Modifier.padding(padding)) {
            AppNavHost(screenContext, firstTab, openUrl, tabEvents)
        }
    }
}
