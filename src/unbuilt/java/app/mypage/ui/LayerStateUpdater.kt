/*
 * Does one of two jobs, chosen by `kind`. With kind 0 it takes a layout size, stores it on the
 * shared CardAnimationState and calls update. With any other kind it copies that state's scale and
 * offsets onto a graphics layer, using the same scale for both axes.
 */
package app.mypage.ui

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

internal class LayerStateUpdater(
    private val state: CardAnimationState,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                state.size = (input as IntSize).toSize()
                state.update()
            }
            else -> {
                val layer = input as GraphicsLayerScope
                layer.scaleX = state.scale.value
                layer.scaleY = state.scale.value
                layer.translationX = state.offsetX.value
                layer.translationY = state.offsetY.value
            }
        }
    }
}
