@file:Suppress("ClassName", "UNUSED_PARAMETER")

package androidx.compose.foundation

import androidx.compose.ui.Modifier

/* clickable under its obfuscated name in compiled-form code (see x0/Runtime.kt). */

object a_2 {
    fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier = modifier.clickable(onClick = onClick)
}
