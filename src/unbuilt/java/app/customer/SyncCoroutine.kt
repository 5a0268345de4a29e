package app.customer

import common.toStoredToken
import customer.CustomerToken
import kotlinx.coroutines.CoroutineScope
import screen.ScreenContext

class SyncCoroutine(
    private val screenContext: ScreenContext,
    private val token: CustomerToken,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Turns the token into its stored form before it is saved in the storefront repository.
        screenContext.storefrontDataRepository.saveToken(toStoredToken(token))
    }
}
