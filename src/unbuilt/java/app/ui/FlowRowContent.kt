/*
 * Draws one MenuButton for each item of a ListNode, each sized to a fixed width so the enclosing
 * FlowRow wraps them into rows. Each button's click action and content are built from the item and
 * the screen context.
 */
package app.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.garrerex.ListNode
import app.mypage.MenuButtonContent
import app.ui.compose.ScreenContext
import app.ui.menu.MenuAction
import app.ui.widgets.MenuButton

class FlowRowContent(
    private val context: Float,
    private val resources: ListNode,
    private val menuItems: ScreenContext,
    private val loadingIndicator: android.content.Context,
    private val buttonStyle2: String
) {
    @Composable
    operator fun invoke(rowScope: FlowRowScope) {
        // One modifier is built per call and shared by every button: 4dp vertical padding and the
        // width passed in.
        val modifier = Modifier.padding(vertical = 4.dp).width(context.dp)

        resources.items.forEach { item ->
            val onClick = remember(item, menuItems) { MenuAction(15, item, menuItems) }
            MenuButton(modifier, onClick) {
                MenuButtonContent(item, menuItems, loadingIndicator, buttonStyle2)()
            }
        }
    }
}
