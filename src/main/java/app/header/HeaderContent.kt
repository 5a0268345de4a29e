package app.header

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.membercard.PageTitle
import app.membercard.PageTopBar
import app.screen.ScreenContext
import app.strings.Strings
import app.ui.compose.call

/**
 * A heading of the account list (ScreenBuilder kinds 5 and 6, which draw nothing), or
 * kind 7, the condition page's top bar: back and the page's title.
 */
class HeaderContent(val screenContext: ScreenContext, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit, (Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }

    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        PageTopBar(true, screenContext) { PageTitle(Strings.ProductQueryConditionNavigationTitle.toString()) }
    }
}
