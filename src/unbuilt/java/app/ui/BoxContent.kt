/*
 * Lays out a ListNode's items as a wrapping grid of equal-width buttons, three per row. Type 0
 * expects to be called inside a BoxWithConstraintsScope, because it needs the measured maxWidth.
 * Any other type opens a BoxWithConstraints with 16dp horizontal padding and re-invokes itself as
 * type 0 with that scope. The computed width and all other inputs are then handed to
 * FlowRowContent.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.garrerex.ListNode
import app.ui.compose.ScreenContext

class BoxContent(
    private val items: ListNode,
    private val navCallback: ScreenContext,
    private val actionCallback: android.content.Context,
    private val resources: String,
    private val type: Int
) {
    @Composable
    operator fun invoke(scopes: Any) {
        when (type) {
            // Callers passing type 0 must supply a BoxWithConstraintsScope, or the cast fails.
            0 -> invokeBox(scopes as BoxWithConstraintsScope)

            else -> BoxWithConstraints(modifier = Modifier.padding(horizontal = 16.dp)) {
                // This recursion happens once: the new instance has type 0, so it goes straight to
                // invokeBox.
                BoxContent(items, navCallback, actionCallback, resources, 0)(this)
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun invokeBox(columnScope: BoxWithConstraintsScope) {
        val spacing = 8.dp
        // three items per row with two gaps between them
        val itemWidthDp = (columnScope.maxWidth - 2 * spacing) / 3

        FlowRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // The width goes in as a raw float in dp units and is turned back into dp by
            // FlowRowContent; for example, maxWidth 328dp gives (328 - 16) / 3 = 104dp per item.
            FlowRowContent(
                context = itemWidthDp.value,
                resources = items,
                menuItems = navCallback,
                loadingIndicator = actionCallback,
                buttonStyle2 = resources
            )(this)
        }
    }
}
