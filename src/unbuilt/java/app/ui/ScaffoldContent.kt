/*
 * Wraps a screen body in a refresh box padded by the scaffold's insets. Two load states decide
 * whether the refresh indicator shows, and they also feed the refresh action. The type picks the
 * variants: type 0 uses RefreshAction tag 6 with ScaffoldBody 0, and any other type uses tag 8
 * with ScaffoldBody 2.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.mypage.RefreshAction
import app.state.LoadState
import app.state.loading.Loading
import app.ui.compose.ScreenContext
import app.ui.event.EventListener
import app.ui.widgets.RefreshBox

class ScaffoldContent(
    private val type: Int,
    private val leftContent: LoadState,
    private val rightContent: LoadState,
    private val context: ScreenContext,
    private val actionCallback: EventListener
) {
    @Composable
    operator fun invoke(paddings: PaddingValues) {
        when (type) {
            0 -> {
                val modifier = Modifier.padding(paddings)
                // refreshing while either side is still loading
                val refreshing = leftContent is Loading || rightContent is Loading
                // Keyed on both state objects, so a new refresh action is built only when either
                // one is replaced.
                val onRefresh = remember(leftContent, rightContent) {
                    RefreshAction(leftContent, rightContent, 6)
                }
                RefreshBox(modifier, refreshing, onRefresh) {
                    ScaffoldBody(0, leftContent, rightContent, context, actionCallback)()
                }
            }

            else -> {
                val modifier = Modifier.padding(paddings)
                val refreshing = leftContent is Loading || rightContent is Loading
                val onRefresh = remember(leftContent, rightContent) {
                    RefreshAction(leftContent, rightContent, 8)
                }
                RefreshBox(modifier, refreshing, onRefresh) {
                    ScaffoldBody(2, leftContent, rightContent, context, actionCallback)()
                }
            }
        }
    }
}
