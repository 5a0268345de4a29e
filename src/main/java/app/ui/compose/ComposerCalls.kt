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

/**
 * [lambda], a compiled composable lambda (a ComposableLambda or a lambda class of the compiled
 * form), as the composable function type the caller expects. Kotlin's `as` to a function type also
 * checks the function's arity, and a ComposableLambda reports arity 2 whatever its parameters, so a
 * lambda with parameters (a Scaffold's content, a destination's content) goes through this instead.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(lambda: Any): T = lambda as T
