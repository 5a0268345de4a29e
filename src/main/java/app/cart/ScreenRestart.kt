@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.membercard.EmailSection
import app.screen.ScreenContext

/** The restart of a screen that takes only its ScreenContext: kind 19, the log-in screen (EmailSection.showEmailInput). */

class ScreenRestart(private val context: ScreenContext, private val changed: Int, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = EmailSection.showEmailInput(context, composer, updateChangedFlags(changed or 1))
}
