/*
 * Loads the purchase sheet state each time it is invoked; the task scope is ignored.
 */
package app.product.raffle

import sheet.PurchaseSheetState
import tasks.TaskScope

class SuspendActionLambda(private val source: PurchaseSheetState) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        source.load()
    }
}
