/*
 * Shows one of three option rows in a lazy list, chosen by index. Each row is an ItemPanel with
 * its own style, CartItemDetail event handler and NavigateAction, and a divider always follows it.
 */
package app.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.membercard.ItemPanel
import app.model.Cart
import app.mypage.NavigateAction
import app.viewmodel.CartViewModel

/**
 * Renders one of the three cart option rows, followed by a divider.
 */
class CartItemContent(
    private val viewModel: CartViewModel,
    private val cart: Cart,
    private val index: Int,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Index 2 and any higher index both fall through to the third row.
        when (index) {
            // Keying remember on viewModel keeps the same NavigateAction across recompositions and
            // builds a new one only when the view model instance changes.
            0 -> ItemPanel(
                keyState = CartItemStyles.first,
                onEvent = CartItemDetail(cart, 0),
                show = remember(viewModel) { NavigateAction(viewModel, 25) },
            )

            1 -> ItemPanel(
                keyState = CartItemStyles.second,
                onEvent = CartItemDetail(cart, 1),
                show = remember(viewModel) { NavigateAction(viewModel, 26) },
            )

            else -> ItemPanel(
                keyState = CartItemStyles.third,
                onEvent = CartItemDetail(cart, 2),
                show = remember(viewModel) { NavigateAction(viewModel, 27) },
            )
        }
        HorizontalDivider()
    }
}
