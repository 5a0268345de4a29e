package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs source-form composable [content] on this composer from compiled-form code (a lambda class
 * or a function that takes `composer, changed` itself): a `@Composable () -> Unit` is, compiled, a
 * function of (Composer, Int), so the library composables inside [content] are called as source.
 *
 * Only the force bit (bit 0) of the caller's [changed] reaches [content]. The other bits describe
 * the caller's own parameters, and [content] has none: it captures its values. Passed on whole,
 * a `changed` with `and 3 == 2` (e.g. DestinationContentLambda's 27654 to AsyncImageBox.render)
 * would let [content] skip while the values it captured have changed.
 */
@Suppress("UNCHECKED_CAST")
fun Composer.call(changed: Int = 0, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, changed and 1)
}

/**
 * [lambda], a compiled composable lambda (a ComposableLambda or a lambda class of the compiled
 * form), as the composable function type the caller expects. Kotlin's `as` to a function type also
 * checks the function's arity, and a ComposableLambda reports arity 2 whatever its parameters, so a
 * lambda with parameters (a Scaffold's content, a destination's content) goes through this instead.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(lambda: Any): T = lambda as T

/** [call]'s twin for a composable that returns a value (a remembered state, a measure policy). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.callValue(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(this, 0)
