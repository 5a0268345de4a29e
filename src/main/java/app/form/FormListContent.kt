package app.form

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A text field of a three-field form (ScreenBuilder kind 4): its value and its change callback.
 * No screen builds the form yet; it draws nothing.
 */
class FieldItemContent(val kind: Int, val value: String, val onValueChange: Function1<*, *>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

object FormScreenSingletons {
    val lambda1: @Composable LazyItemScope.() -> Unit = {}
}
