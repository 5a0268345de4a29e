package app.customer

import app.submission.SubmitAction
// analytics event not built yet: import event.CustomerLoggedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.navigation.NavOptionsLambdas
import app.navigation.HomeRoute.INSTANCE as HomeRoute
import app.screen.ScreenContext
import app.state.FetchState
import app.state.value

class LoginCoroutine(
    private val registerState: FetchState,
    private val screenContext: ScreenContext,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // registerState.value must be a SubmitAction. A null result or a failure does nothing.
        val result = (registerState.value as SubmitAction).invoke()
        result?.onSuccess { token ->
            // analytics event not built yet: screenContext.events.post(CustomerLoggedIn)
            // Waits until the token is saved, so it is stored before navigation starts.
            coroutineScope { SyncCoroutine(screenContext, token)(this) }
            screenContext.navController.navigate(HomeRoute, NavOptionsLambdas(25))
        }
    }
}
