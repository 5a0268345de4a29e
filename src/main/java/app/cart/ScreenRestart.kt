@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.membercard.CacheUtils
import app.membercard.EmailSection
import app.screen.ScreenContext

/** The restart of a screen that takes only its ScreenContext: kind 18, the log-out row (CacheUtils), 19 the log-in screen (EmailSection). */

class ScreenRestart(private val context: ScreenContext, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        18 -> CacheUtils.showLogoutItem(context, composer, updateChangedFlags(changed or 1))
        else -> EmailSection.showEmailInput(context, composer, updateChangedFlags(changed or 1))
    }
}
