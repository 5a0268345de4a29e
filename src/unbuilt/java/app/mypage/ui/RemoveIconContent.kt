/*
 * Draws a 24 dp remove icon, builds its vector only on first use and stores it in a shared cache.
 * The icon is tinted active only when selected is true and count is above 1.
 */
package app.mypage.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.icons.RemoveIconCache
import app.ui.icons.TintColors
import t0.G1
import x0.o_2

internal class RemoveIconContent(
    private val selected: Boolean,
    private val count: Int,
) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, flags: Int) {
        // After masking, a value of 2 (bit 1 set, bit 0 clear) defers to composer.F(); any other
        // combination always draws.
        if ((flags and 3) != 2 || !composer.F()) {
            // The icon is built once and cached for later compositions.
            var icon = RemoveIconCache.icon
            if (icon == null) {
                icon = ImageVector.Builder(
                    name = "Remove",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 960f,
                    viewportHeight = 960f,
                ).apply {
                    // A single filled bar in the 960 viewport runs from x 200 to 760 and from y
                    // 440 to 520, so it is 560 by 80 units.
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(200f, 520f)
                        verticalLineToRelative(-80f)
                        horizontalLineToRelative(560f)
                        verticalLineToRelative(80f)
                        close()
                    }
                }.build()
                RemoveIconCache.icon = icon
            }
            // A count of 1 stays inactive even when selected; a count of 2 with selected true
            // turns active.
            G1.a(
                icon,
                null,
                null,
                if (selected && count > 1) TintColors.active else TintColors.inactive,
                composer,
                48,
                4,
            )
        } else {
            composer.S()
        }
    }
}
