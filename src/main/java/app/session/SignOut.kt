package app.session

import android.webkit.ValueCallback
import app.screen.ScreenContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-out's own work (ActionDispatcher kind 22 launches it before it clears the cookies and
 * caches): the customer's access token is dropped, so nobody is logged in.
 */
class SignOutJob(val screen: ScreenContext, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = screen.storefrontDataRepository.clearToken()
}

/** Called when the web views' cookies are gone (whether any were removed). */
class CookieRemovalCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) = Unit
}
