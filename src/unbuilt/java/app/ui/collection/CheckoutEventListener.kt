/*
 * Turns checkout callbacks into analytics events and UI state: b tracks shipping, payment or
 * purchase events picked by the o0_2 event's name string, d sets checkoutState to true and tracks
 * a ViewCart, and l copies the error's value into errorState.
 */
package app.ui.collection

import android.content.Context
import analytics.events.AddPaymentInfo
import analytics.events.AddShippingInfo
import analytics.events.Purchase
import analytics.events.ViewCart
import I9.i0_2
import I9.p_2
import K9.o_2
import L9.V_2
import L9.o0_2
import x0.U_2
import screen.ScreenContext

class CheckoutEventListener(
     context: Context,
     val payments: ScreenContext,
     val checkoutState: U_2,
     val errorState: U_2,
) : i0_2(context, 0) {

    override fun b(event: V_2) {
        // Events of any other type are ignored.
        if (event is o0_2) {
            val eventName = event.b
            // The safe-call chain gives null if f, a or k is missing; the payment and purchase
            // branches then track nothing instead of failing.
            val commerceData = event.f?.a?.k

            // Names other than these three do nothing; shipping info is tracked with no data
            // check.
            when (eventName) {
                "checkout_shipping_info_submitted" -> {
                    payments.tracker.track(AddShippingInfo)
                }

                "payment_info_submitted" -> {
                    val si = commerceData?.a
                    val cur = commerceData?.b
                    if (si != null && cur != null) {
                        payments.tracker.track(
                            AddPaymentInfo(si, cur),
                        )
                    }
                }

                "checkout_completed" -> {
                    val producr =
                        commerceData?.a
                    val price = commerceData?.b
                    if (producr != null && price != null) {
                        // Purchase is always sent with null as its third argument.
                        payments.tracker.track(
                            Purchase(
                                producr,
                                price,
                                null,
                            ),
                        )
                    }
                }
            }
        }
    }

    override fun d(checkoutCompletedEvent: o_2) {
        // Set before the cart data is checked, so the flag becomes true even when no ViewCart is
        // tracked.
        checkoutState.setValue(true)

        val si = checkoutCompletedEvent.a.b.b.c?.a
        val cur = checkoutCompletedEvent.a.b.b.c?.b
        if (si != null && cur != null) {
            payments.tracker.track(
                ViewCart(si, cur),
            )
        }
    }

    override fun l(error: p_2) {
        // Only the a value of the error is kept.
        errorState.setValue(error.a)
    }
}
