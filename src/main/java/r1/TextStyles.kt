package r1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle.copy as compiled code calls it (the style, its fields in order, then the mask of those left as they are). */
object J_2 {
    /** [style] with the [color] (packed) and [fontWeight] given; a set bit of [mask] keeps the style's own (bit 0 colour, bit 2 weight). */
    @Suppress("UNUSED_PARAMETER")
    fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, vararg rest: Any?): TextStyle {
        val mask = rest.last() as Int
        return style.copy(
            color = if (mask and 1 == 0) Color(color.toULong()) else style.color,
            fontWeight = if (mask and 4 == 0) fontWeight else style.fontWeight,
        )
    }
}
