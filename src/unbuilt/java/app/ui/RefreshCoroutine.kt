/*
 * A suspending function that ignores its coroutine scope and calls b() on the held object.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import t0.B3_2

class RefreshCoroutine(
    private val shopifyInternal: B3_2
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        shopifyInternal.b()
    }
}
