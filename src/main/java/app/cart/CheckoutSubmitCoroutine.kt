package app.cart

import android.content.Context
import app.model.Cart
import app.navigation.AppNavigator
import app.viewmodel.CartViewModel
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent

/**
 * Work launched once checkout has completed; hands off to the view model's cart repository.
 */
class CheckoutSubmitCoroutine(
    private val context: Context,
    private val event: CheckoutCompletedEvent,
    private val cart: Cart,
    private val navigator: AppNavigator,
    private val viewModel: CartViewModel,
) {
    /**
     * Suspends until the repository refresh returns. An exception from refresh propagates to
     * whichever coroutine called create.
     */
    suspend fun create() {
        viewModel.cartRepository.refresh()
    }
}
