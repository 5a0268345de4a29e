/*
 * Aliases Compose UI's Modifier and exposes the empty Modifier, the TopStart and CenterVertically
 * alignments, and a_2.d, which expands a modifier through Composer.materialize.
 */
@file:Suppress("ClassName")

package J0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/* androidx.compose.ui's obfuscated names in compiled-form code (see x0/Runtime.kt). */

typealias q_2 = Modifier

object n_2 { val a: Modifier = Modifier }

object b_2 {
    val a: Alignment = Alignment.TopStart
    val s: Alignment.Vertical = Alignment.CenterVertically
}

object a_2 { fun d(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier) }
