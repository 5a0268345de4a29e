/*
 * Aliases Compose's ComposableLambda and builds one by key: f_2.d hands
 * rememberComposableLambda(key, tracked = true, block) to the given composer's callValue and
 * returns what that yields.
 */
@file:Suppress("ClassName")

package F0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui.compose.callValue

/* androidx.compose.runtime.internal's obfuscated names in compiled-form code (see x0/Runtime.kt). */

typealias e_2 = ComposableLambda

object f_2 {
    fun d(key: Int, block: Any, composer: Composer): ComposableLambda = composer.callValue { rememberComposableLambda(key, true, block) }
}
