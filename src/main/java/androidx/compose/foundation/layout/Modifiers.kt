@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* padding and size under their obfuscated names in compiled-form code (see x0/Runtime.kt). */

object a_2 {
    /** padding(all). */
    fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical); [mask] marks the defaulted (zero) ones. */
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)
}

object c_2 {
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** fillMaxWidth(fraction). */
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxWidth() of an empty modifier. */
    val c: Modifier = Modifier.fillMaxWidth()
}

/** height(dp), as compiled-form code names it. */
fun Modifier.d(height: androidx.compose.ui.unit.Dp): Modifier = height(height)
