/*
 * Turns a renewed storefront into a session and saves it through the repository.
 */
package app.storefront

import app.common.toSession
import storefront.api.RenewedStorefront

class SaveStorefrontSession(
    private val repository: StorefrontDataRepository,
    private val session: RenewedStorefront,
) {
    suspend fun save() = repository.saveSession(session.toSession())
}
