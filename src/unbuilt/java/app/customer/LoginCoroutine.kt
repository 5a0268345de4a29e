package app.customer

import action.SubmitAction
import event.CustomerLoggedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import navigation.NavOptionsLambdas
import app.navigation.HomeRoute
import screen.ScreenContext
import state.FetchState

class LoginCoroutine(
    private val registerState: FetchState,
    private val screenContext: ScreenContext,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // registerState.value must be a SubmitAction. A null result or a failure does nothing.
        val result = (registerState.value as SubmitAction).invoke()
        result?.onSuccess { token ->
            screenContext.events.post(CustomerLoggedIn)
            // Blocks until the token is saved, so it is stored before navigation starts.
            runBlocking { SyncCoroutine(screenContext, token)(this) }
            screenContext.navController.navigate(HomeRoute, NavOptionsLambdas(25))
        }
    }
}
