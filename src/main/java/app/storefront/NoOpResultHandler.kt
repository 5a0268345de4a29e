/*
 * One shared callback that takes request options and does nothing with them.
 */
package app.storefront

import app.request.RequestOptions

object NoOpResultHandler : (RequestOptions) -> Unit {
    override fun invoke(options: RequestOptions) {}
}
