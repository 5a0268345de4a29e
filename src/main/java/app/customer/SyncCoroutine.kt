/*
 * Saves a customer access token, converted by toStoredToken, together with its expiry time in the
 * storefront data repository when invoked.
 */
package app.customer

import app.storefront3.CustomerAccessTokenCreateOperation.AccessToken as CustomerToken
import kotlinx.coroutines.CoroutineScope
import app.screen.ScreenContext

class SyncCoroutine(
    private val screenContext: ScreenContext,
    private val token: CustomerToken,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        screenContext.storefrontDataRepository.saveToken(toStoredToken(token), token.expiresAt)
    }
}
