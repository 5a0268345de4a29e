package app.session

import analytics.events.Logout
import android.webkit.ValueCallback
import app.screen.ScreenContext
import app.storefront3.CustomerAccessTokenDeleteOperation
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-out's own work (ActionDispatcher kind 22 launches it before it clears the cookies and
 * caches): the app drops the customer's access token, so nobody is logged in (tracked: Logout), and
 * the storefront revokes it. The token is dropped even when the storefront cannot be reached.
 */
class SignOutJob(val screen: ScreenContext, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page that launched it leaves the screen at once (ActionDispatcher navigates away),
        // which cancels its scope: the sign-out finishes regardless.
        withContext(NonCancellable) {
            val token = screen.storefrontDataRepository.token.first()
            screen.storefrontDataRepository.clearToken()
            screen.tracker.track(Logout)
            token?.let { screen.storefrontClient.mutation(CustomerAccessTokenDeleteOperation(it)).execute() }
        }
    }
}

/** Called when the web views' cookies are gone (whether any were removed). */
class CookieRemovalCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) = Unit
}
