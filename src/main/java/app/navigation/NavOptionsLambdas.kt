package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * How a navigation treats the back stack, by kind. Kind 25 (after the sign-up logs the new
 * customer in) opens a fresh Home: everything up to and including the old Home is popped.
 */
class NavOptionsLambdas(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            25 -> builder.popUpTo(HomeRoute.INSTANCE) { inclusive = true }
        }
    }
}
