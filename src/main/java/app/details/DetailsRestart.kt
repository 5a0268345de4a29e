@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.membercard.ScreenSections
import app.navigation.ProductQueryConditionPage
import app.screen.ScreenContext

/** The restart of the condition page (ScreenSections.showAccountDetails, kind 17): composes it again with the same arguments. */
class DetailsRestart(
    private val context: ScreenContext,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val page: ProductQueryConditionPage,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ScreenSections.showAccountDetails(context, page, composer, updateChangedFlags(changed or 1))
}
