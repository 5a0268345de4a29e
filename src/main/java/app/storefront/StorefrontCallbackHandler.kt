/*
 * Adapts a request callback into storefront persistence. Success data is saved as a session, and
 * failures are logged and clear the store. Both branches block the calling thread until the write
 * finishes.
 */
package app.storefront

import app.logging.AppLog as Logger
import kotlinx.coroutines.runBlocking
import storefront.api.RenewStorefrontData

// kind 0 stores the renewed storefront, any other kind handles a failed renewal
class StorefrontCallbackHandler(
    private val repository: StorefrontDataRepository,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if kind 0 is given anything other than
                // RenewStorefrontData.
                val data = value as RenewStorefrontData
                // A null result or storefront leaves the stored session unchanged.
                data.result?.storefront?.let { storefront ->
                    runBlocking { SaveStorefrontSession(repository, storefront).save() }
                }
            }
            else -> {
                val error = value as Throwable
                Logger.error(error, "get Storefront Error by renew api")
                // The whole repository store is cleared, not only the session entry.
                runBlocking { ClearStorefrontData(repository).clear() }
            }
        }
    }
}
