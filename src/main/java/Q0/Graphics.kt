@file:Suppress("ClassName")

package Q0

import androidx.compose.ui.graphics.Color

/* androidx.compose.ui.graphics' Color constants under their obfuscated names (see x0/Runtime.kt). */

object v_2 {
    val c: Color = Color.Black
    val f: Color = Color.White
}
