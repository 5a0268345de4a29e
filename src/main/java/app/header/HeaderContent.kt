package app.header

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.screen.ScreenContext

/** A heading of the account list (ScreenBuilder kind 3); the account page is a later job. */
class HeaderContent(val screenContext: ScreenContext, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}
