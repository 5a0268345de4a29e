/*
 * Composes one full-width text line for an entry inside a lazy list. The style is the bodyLarge
 * entry of the TypeScale read from the composer's locals. The two branches differ only in which
 * entry field they show, so a layout or style change has to be made in both.
 */
package app.product.raffle

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import callbacks.TriFunction
import material.TextParts
import material.TypeLocals
import material.TypeScale
import model.EntryInfo
import runtime.GroupComposer
import text.TextAlignment
import ui.ModifierRoot

/** Text item showing the entry's title (variant 0) or subtitle (any other variant). */
class LabelText(val entry: EntryInfo, val variant: Int) : TriFunction<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = o1 as GroupComposer
                val changed = (o2 as Number).toInt()
                // The flags are masked with 0x11 and the group is skipped only on 16 with a
                // composer that can skip; a flags value of 17 or 0 still composes the text.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val title = this.entry.title
                    val modifier = a_2.l(c_2.c(ModifierRoot.empty, 1.0f), 16f, 0.0f, 2)
                    // Reading the style through consume takes it from the current type scale in
                    // the composition rather than from a fixed value.
                    val style = (composer.consume(TypeLocals.localTypeScale) as TypeScale).bodyLarge
                    TextParts.text(title, modifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65020)
                }
            }
            else -> {
                val composer = o1 as GroupComposer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val subtitle = this.entry.subtitle
                    val modifier = a_2.l(c_2.c(ModifierRoot.empty, 1.0f), 16f, 0.0f, 2)
                    val style = (composer.consume(TypeLocals.localTypeScale) as TypeScale).bodyLarge
                    TextParts.text(subtitle, modifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false, 0, 0, null, style,
                        composer, 48, 0, 65020)
                }
            }
        }
        return Unit
    }
}
