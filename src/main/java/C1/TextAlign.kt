@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName")

package C1

import androidx.compose.ui.text.style.TextAlign

/* androidx.compose.ui.text.style's TextAlign under its obfuscated name (see x0/Runtime.kt). */

fun i_2(value: Int): TextAlign = TextAlign(value)

object i_2 { fun a(value: Int): TextAlign = TextAlign(value) }
