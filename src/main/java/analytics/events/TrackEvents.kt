package analytics.events

import app.membercard.AppsFlyerTrackEvent
import app.membercard.TrackEvent

/*
 * The track events EventTracker matches that the first commit does not hold, and the events it
 * builds for the dispatcher, AppsFlyer and Adjust, each with the fields EventTracker passes.
 */

data class ProductInteraction(val itemId: String, val title: String, val vendor: String, val productType: String) : TrackEvent()
object BeginCheckout : TrackEvent()
object Search : TrackEvent()
object Logout : TrackEvent()
/** Sent by the checkout sheet's shipping step (app/cart/CheckoutEventListener). */
object ShippingInfoSubmitted : TrackEvent()

object AppsFlyerProductInteraction : AppsFlyerTrackEvent()
data class AppsFlyerViewCartWebCheckout(val revenue: Double, val currency: String) : AppsFlyerTrackEvent()
data class AppsFlyerPurchase(val revenue: Double, val currency: String) : AppsFlyerTrackEvent()

data class AdjustAddToCart(val revenue: Double, val currency: String)
data class AdjustViewCartWebCheckout(val revenue: Double, val currency: String)
data class AdjustPurchase(val revenue: Double, val currency: String)
object AdjustSearch
object AdjustLogout

data class ProductInteractionEvent(val itemId: String, val title: String, val vendor: String, val productType: String)
data class AppsFlyerProductEvent(val itemId: String, val title: String, val vendor: String, val productType: String)
data class ViewCollectionEvent(val itemListName: String)
/** The dispatcher's add-to-cart event. */
data class CustomerDetails(val itemId: String, val title: String, val vendor: String, val productType: String, val revenue: Double, val currency: String)
/** The dispatcher's remove-from-cart event. */
data class ContentHost(val itemId: String, val title: String, val vendor: String, val productType: String, val revenue: Double, val currency: String)
data class ViewCartEvent(val revenue: Double, val currency: String)
data class ViewCartWebCheckoutEvent(val revenue: Double, val currency: String)
object BeginCheckoutEvent
data class AddPaymentInfoEvent(val revenue: Double, val currency: String)
data class CartItemEvent(val itemId: String, val title: String, val vendor: String, val productType: String)
/** The raffle a purchase applied to. */
data class RaffleNode(val raffleId: String)
data class PurchaseEvent(val revenue: Double, val currency: String)
data class TapDesignBlockEvent(val analyticsKey: String)
object SearchEvent
object LogoutEvent
