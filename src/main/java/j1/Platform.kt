/*
 * Makes the focus-manager and software-keyboard composition locals reachable under short names.
 */
@file:Suppress("ClassName")

package j1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

/* androidx.compose.ui.platform's obfuscated names in compiled-form code (see x0/Runtime.kt). */

typealias R0_2 = SoftwareKeyboardController

object m0_2 {
    val g: ProvidableCompositionLocal<FocusManager> = LocalFocusManager
    /**
     * The type is nullable, so reading it may give no keyboard controller.
     */
    val n: ProvidableCompositionLocal<SoftwareKeyboardController?> = LocalSoftwareKeyboardController
}
