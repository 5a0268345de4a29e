/*
 * Bridges checkout sheet callbacks to the app. Standard pixel events and checkout completion
 * become analytics events on the view model's tracker, and completion also starts a cart refresh
 * in the given coroutine scope. Failures are written to a Compose state holder for the UI to show.
 * Revenue and currency come from the cart passed in at construction, not from the event.
 */
package app.cart

import analytics.events.AddPaymentInfo
import analytics.events.Purchase
import analytics.events.ShippingInfoSubmitted
import analytics.events.ViewCartWebCheckout
import android.content.Context
import androidx.compose.runtime.MutableState
import app.model.Cart
import app.navigation.AppNavigator
import app.product.ui.parsePrice
import app.viewmodel.CartViewModel
import com.shopify.checkoutsheetkit.CheckoutException
import com.shopify.checkoutsheetkit.DefaultCheckoutEventProcessor
import com.shopify.checkoutsheetkit.lifecycleevents.CheckoutCompletedEvent
import com.shopify.checkoutsheetkit.pixelevents.PixelEvent
import com.shopify.checkoutsheetkit.pixelevents.StandardPixelEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Forwards checkout sheet events to analytics and exposes checkout errors as Compose state.
 */
class CheckoutEventListener(
    private val context: Context,
    private val viewModel: CartViewModel,
    private val cart: Cart,
    private val scope: CoroutineScope,
    private val navigator: AppNavigator,
    private val errorState: MutableState<String?>,
) : DefaultCheckoutEventProcessor(context) {
    override fun onWebPixelEvent(event: PixelEvent) {
        // Custom pixel events are dropped, and standard events whose names match none of the three
        // cases below are ignored.
        if (event !is StandardPixelEvent) return
        // Revenue comes from parsing the cart total's amount text: an amount of 1200.50 is tracked
        // as 1200.5, while non-numeric text is tracked as 0.0 instead of throwing.
        when (event.name) {
            "checkout_completed" -> viewModel.eventTracker.track(
                Purchase(
                    revenue = parsePrice(cart.cost.totalAmount).amount.toDoubleOrNull() ?: 0.0,
                    currency = parsePrice(cart.cost.totalAmount).currency.code,
                    cart = cart,
                )
            )

            "checkout_shipping_info_submitted" -> viewModel.eventTracker.track(
                ShippingInfoSubmitted,
            )

            "payment_info_submitted" -> viewModel.eventTracker.track(
                AddPaymentInfo(
                    revenue = parsePrice(cart.cost.totalAmount).amount.toDoubleOrNull() ?: 0.0,
                    currency = parsePrice(cart.cost.totalAmount).currency.code,
                )
            )
        }
    }

    override fun onCheckoutCompleted(checkoutCompletedEvent: CheckoutCompletedEvent) {
        viewModel.eventTracker.track(
            ViewCartWebCheckout(
                revenue = parsePrice(cart.cost.totalAmount).amount.toDoubleOrNull() ?: 0.0,
                currency = parsePrice(cart.cost.totalAmount).currency.code,
            )
        )
        // The refresh runs in the caller's scope after the analytics call returns, so cancelling
        // that scope also cancels the refresh.
        scope.launch {
            CheckoutSubmitCoroutine(context, checkoutCompletedEvent, cart, navigator, viewModel).create()
        }
    }

    override fun onCheckoutFailed(error: CheckoutException) {
        // Writing the description into the shared state lets any composable reading errorState
        // recompose and show it.
        errorState.value = error.errorDescription
    }
}
