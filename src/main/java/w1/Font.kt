@file:Suppress("ClassName")

package w1

import androidx.compose.ui.text.font.FontWeight

/* androidx.compose.ui.text.font's FontWeight under its obfuscated name (see x0/Runtime.kt). */

object j_2 { val h: FontWeight = FontWeight.Bold }
