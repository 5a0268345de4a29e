package app.toolbar

import androidx.compose.runtime.Composer
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.compose.call

/** Top bars of screens that take only their ScreenContext: kind 6, the log-in screen's (back and its title). */
class ToolbarContent(private val context: ScreenContext, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        PageTopBar(true, context) { PageTitle(Strings.LoginNavigationTitle.toString()) }
    }
}
