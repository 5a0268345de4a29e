package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.compose.call

/**
 * MainActivity's navigation (ComposeLambda kind 4 runs it): [openUrl] is the push extra's link,
 * which the Start destination opens. Kind 0 is the only kind.
 */
class NavigationLambda(val openUrl: String?, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.call(changed) {
        AppNavigation(openUrl)
    }
}

@Composable
internal fun AppNavigation(openUrl: String?) {
}
