/*
 * Draws the content of one list row chosen by kind. Kinds 0 and 1 render a not-found message for
 * pending or approved logs, formatted with item.pointsConfig.displayName, and any other value
 * renders item.contentSettings.richText.source. LazySectionBuilder creates it only with kinds 0
 * and 1.
 */
package ui.product.list

import C1.i_2
import material.BasicTextComponent
import app.garrerex.AppConfiguration
import richtext.RichTextScope
import runtime.Composer
import strings.Strings
import v9.RichTextRenderer

class SectionItemContent(
    val item: AppConfiguration,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Any,
    ) {
        // p2 is cast before the branch, so every kind throws ClassCastException unless p2 is a
        // Composer.
        val composer = p2 as Composer
        when (kind) {
            // format fills any format specifiers in the string with displayName; both text
            // branches pass identical layout arguments and differ only in the string.
            0 -> BasicTextComponent
                .render(
                    Strings.PointLogPagePendingLogNotFound.toString().format(item.pointsConfig.displayName),
                    androidx.compose.foundation.layout.a_2
                        .l(androidx.compose.foundation.layout.c_2.c, 0.0F, 16f, 1),
                    0L, 0L, null, null, null, 0L, null, i_2(3), 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 130556,
                )

            1 -> BasicTextComponent
                .render(
                    Strings.PointLogPageApprovedLogNotFound.toString().format(item.pointsConfig.displayName),
                    androidx.compose.foundation.layout.a_2
                        .l(androidx.compose.foundation.layout.c_2.c, 0.0F, 16f, 1),
                    0L, 0L, null, null, null, 0L, null, i_2(3), 0L, 0, false, 0, 0, null, null,
                    composer, 48, 0, 130556,
                )

            else -> {
                val scope = p1 as RichTextScope
                // p1 and p3 are cast only in this branch. Applying "and 0xe" keeps bits 1 to 3 and
                // drops bit 0, so 23 (binary 10111) becomes 6.
                val changed = (p3 as Number).toInt()
                RichTextRenderer.render(scope, item.contentSettings.richText.source, null, null, composer, changed and 0xe)
            }
        }
    }
}
