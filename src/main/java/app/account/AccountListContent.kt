/*
 * Holds the row contents for the account screen's lazy list. Each class is a function that a
 * LazyItemScope item invokes with its Composer, and every invoke body here, like both shared
 * lambdas, is empty.
 */
package app.account

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.screen.ScreenContext
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of the account list (ScreenBuilder kind 3). They draw nothing.
 */
class PolicyItemContent(val screenContext: ScreenContext, val policy: Any, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

/** Two settings rows, told apart by the order of the arguments. */
class SettingsItemContent private constructor(
    val screenContext: ScreenContext,
    val scope: CoroutineScope,
    val snackbar: SnackbarHostState,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * Argument order picks the kind: passing the CoroutineScope first gives kind 0.
     */
    constructor(scope: CoroutineScope, screenContext: ScreenContext, snackbar: SnackbarHostState) : this(screenContext, scope, snackbar, 0)
    /**
     * Passing the ScreenContext first gives kind 1; because the primary constructor is private,
     * these two constructors are the only ways to create one.
     */
    constructor(screenContext: ScreenContext, scope: CoroutineScope, snackbar: SnackbarHostState) : this(screenContext, scope, snackbar, 1)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    }
}

/**
 * Two shared row bodies, each an empty lambda over LazyItemScope.
 */
object AccountScreenSingletons {
    val lambda2: @Composable LazyItemScope.() -> Unit = {}
    val lambda3: @Composable LazyItemScope.() -> Unit = {}
}
