package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs source-form composable [content] on this composer from compiled-form code (a lambda class
 * or a function that takes `composer, changed` itself): a `@Composable () -> Unit` is, compiled, a
 * function of (Composer, Int), so the library composables inside [content] are called as source.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.call(changed: Int = 0, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, changed)
}
