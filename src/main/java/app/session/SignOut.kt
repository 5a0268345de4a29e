package app.session

import android.webkit.ValueCallback
import app.screen.ScreenContext
import app.storefront3.CustomerAccessTokenDeleteOperation
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-out's own work (ActionDispatcher kind 22 launches it before it clears the cookies and
 * caches): the storefront revokes the customer's access token and the app drops it, so nobody
 * is logged in. The token is dropped even when the storefront cannot be reached.
 */
class SignOutJob(val screen: ScreenContext, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        screen.storefrontDataRepository.token.first()?.let { screen.storefrontClient.mutation(CustomerAccessTokenDeleteOperation(it)).execute() }
        screen.storefrontDataRepository.clearToken()
    }
}

/** Called when the web views' cookies are gone (whether any were removed). */
class CookieRemovalCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) = Unit
}
