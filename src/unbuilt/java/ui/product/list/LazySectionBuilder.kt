/*
 * Builds one lazy-list section of point logs chosen by kind: 0 shows state.pendingLogs, and any
 * other value shows state.approvedLogs. An instance is passed where a LazyListScope function is
 * expected. When invoked, it either emits one SectionItemContent row for an empty list or one row
 * per log through ListItemRenderer, which receives callback.
 */
package ui.product.list

import com.google.android.gms.internal.measurement.F0_2
import app.ui.compose.DrawItems
import app.product.raffle.ListItemRenderer
import lambdas.RestartableContent
import lazylist.LazyListScope
import app.garrerex.AppConfiguration
import app.garrerex.PageLogState
import screen.ScreenContext

class LazySectionBuilder(
    val state: PageLogState,
    val item: AppConfiguration,
    val callback: ScreenContext,
    val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Any kind other than 0 falls to the approved branch, so kind 1 and kind 7 behave alike.
        when (kind) {
            0 -> {
                // The empty case passes SectionItemContent kind 0, which selects the
                // pending-not-found text; the approved branch passes 1.
                if (state.pendingLogs.items.isEmpty()) {
                    // Single placeholder row when there is nothing to list
                    F0_2.o(scope, null, RestartableContent(759437028, SectionItemContent(item, 0), true), 3)
                } else {
                    val products = state.pendingLogs.items
                    // For three pending logs this registers three items. This branch passes 18 to
                    // DrawItems and 9 to ListItemRenderer, where the approved branch passes 19 and
                    // 10.
                    scope.items(
                        products.size,
                        key = null,
                        contentType = DrawItems(18, products),
                        itemContent = RestartableContent(-632812321, ListItemRenderer(products, callback, 9), true),
                    )
                }
            }

            else -> {
                if (state.approvedLogs.items.isEmpty()) {
                    // Single placeholder row when there is nothing to list
                    F0_2.o(scope, null, RestartableContent(71738308, SectionItemContent(item, 1), true), 3)
                } else {
                    val products = state.approvedLogs.items
                    scope.items(
                        products.size,
                        key = null,
                        contentType = DrawItems(19, products),
                        itemContent = RestartableContent(-632812321, ListItemRenderer(products, callback, 10), true),
                    )
                }
            }
        }
    }
}
