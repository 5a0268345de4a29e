/*
 * Turns a screen's result into a back-navigation step, with the case picked by `type`. Cases 0 and
 * 1 store a Boolean in the previous back-stack entry and pop. Cases 2 to 6 only check the result's
 * type and pop. Every other code stays on the screen and stores a ProductQueryCondition as JSON in
 * the previous entry. Every case returns Unit except that last one, which returns null when there
 * is no previous entry.
 */
package app.ui.compose

import app.screen.ScreenContext
import app.membercard.VariantUpdate
import app.screens.BackRequest
import app.screens.CloseRequest
import app.screens.DismissRequest
import app.screens.ExitRequest
import app.product.ProductQueryCondition
import app.navigation.c
import app.navigation.current
import app.navigation.navigator
import app.navigation.previous
import app.navigation.savedStateHandle
import kotlinx.serialization.json.Json

// Handles a screen result by passing it back and leaving the screen; the variant is chosen by type.
class ResultHandler(
    val screen: ScreenContext,
    val type: Int
) : (Any?) -> Unit? {

    override fun invoke(result: Any?): Unit? = when (type) {
        0 -> {
            // A result that is null or not a Boolean makes this cast throw before anything is
            // stored or popped.
            val showSnackbar = result as Boolean
            val navigator = screen.navigator
            // The flag is written through previous() before popBackStack, so it lands on the entry
            // that becomes current after the pop.
            navigator.previous()?.savedStateHandle()?.c(showSnackbar, "isShowSnackbar")
            navigator.popBackStack()
            Unit
        }
        1 -> {
            val showSnackbar = result as Boolean
            val navigator = screen.navigator
            navigator.previous()?.savedStateHandle()?.c(showSnackbar, "isShowSnackbar")
            navigator.popBackStack()
            Unit
        }
        2 -> {
            result as CloseRequest
            screen.navigator.popBackStack()
            Unit
        }
        3 -> {
            result as DismissRequest
            screen.navigator.popBackStack()
            Unit
        }
        4 -> {
            // The nullable cast lets a null update through, so this case still pops.
            result as VariantUpdate?
            screen.navigator.popBackStack()
            Unit
        }
        5 -> {
            result as ExitRequest
            screen.navigator.popBackStack()
            Unit
        }
        6 -> {
            result as BackRequest
            screen.navigator.popBackStack()
            Unit
        }
        else -> {
            // Unlike every other case, this one never pops the back stack; it only hands the
            // condition back.
            val condition = result as ProductQueryCondition
            val savedState = screen.navigator.previous()?.savedStateHandle()
            if (savedState != null) {
                savedState.c(
                    Json.encodeToString(ProductQueryCondition.serializer(), condition),
                    "productQueryCondition"
                )
                Unit
            } else {
                // Null tells the caller that there was no previous entry and nothing was stored.
                null
            }
        }
    }
}
