/*
 * Turns each app track event into the matching AppsFlyer, Adjust and EventDispatcher2 events, and
 * chooses the targets by event type. Callers build a tracker from a Context, or from a Service, in
 * which case the service's application context is held. They then pass events to track one at a
 * time. Within a branch, AppsFlyer is handled first, then Adjust, then EventDispatcher2. A
 * Purchase also walks its optional cart and dispatches per-item and raffle events before the
 * purchase itself is reported.
 */
package analytics.events

import app.membercard.AppsFlyerTrackEvent
import app.membercard.EventDispatcher2
import app.membercard.TrackEvent
import android.app.Service
import android.content.Context

/**
 * Maps app track events onto AppsFlyer, Adjust and EventDispatcher2 events. (The media codec
 * adapter factory that the build merged into this class is Media3's and stays out.)
 */
class EventTracker(private val context: Context) {

    /**
     * Takes the service's application context, so the tracker keeps the application's context
     * rather than the service object.
     */
    constructor(service: Service) : this(applicationContextOf(service))

    /**
     * Branches on the event's type; the no-argument cases BeginCheckout, Search and Logout are
     * matched by equality instead of an is check. Some types reach only one target: ApplyRaffle
     * goes only to trackAppsFlyer, while ViewProduct, ViewCollection, RemoveFromCart, ViewCart,
     * TapDesignBlock and BeginCheckout go only to EventDispatcher2.
     */
    fun track(trackEvent: TrackEvent) {
        when (trackEvent) {
            is ProductInteraction -> {
                trackAppsFlyer(context, AppsFlyerProductInteraction)
                EventDispatcher2.dispatch(
                    ProductInteractionEvent(
                        trackEvent.itemId,
                        trackEvent.title,
                        trackEvent.vendor,
                        trackEvent.productType,
                    ),
                )
            }
            is ViewProduct -> {
                // ViewProduct goes to EventDispatcher2 as an AppsFlyerProductEvent built from the
                // four product fields.
                EventDispatcher2.dispatch(
                    AppsFlyerProductEvent(
                        trackEvent.itemId,
                        trackEvent.title,
                        trackEvent.vendor,
                        trackEvent.productType,
                    ),
                )
            }
            is ViewCollection ->
                EventDispatcher2.dispatch(ViewCollectionEvent(trackEvent.itemListName))

            is AddToCart -> {
                trackAppsFlyer(context, AppsFlyerAddToCart(trackEvent.revenue, trackEvent.currency))
                trackAdjust(AdjustAddToCart(trackEvent.revenue, trackEvent.currency))
                // The same six fields as the AddToCart event are passed, in the same order, to
                // CustomerDetails.
                EventDispatcher2.dispatch(
                    CustomerDetails(
                        trackEvent.itemId,
                        trackEvent.title,
                        trackEvent.vendor,
                        trackEvent.productType,
                        trackEvent.revenue,
                        trackEvent.currency,
                    ),
                )
            }

            is RemoveFromCart ->
                EventDispatcher2.dispatch(
                    ContentHost(
                        trackEvent.itemId,
                        trackEvent.title,
                        trackEvent.vendor,
                        trackEvent.productType,
                        trackEvent.revenue,
                        trackEvent.currency,
                    ),
                )

            is ViewCart ->
                EventDispatcher2.dispatch(ViewCartEvent(trackEvent.revenue, trackEvent.currency))

            is ViewCartWebCheckout -> {
                trackAppsFlyer(context, AppsFlyerViewCartWebCheckout(trackEvent.revenue, trackEvent.currency))
                trackAdjust(AdjustViewCartWebCheckout(trackEvent.revenue, trackEvent.currency))
                EventDispatcher2.dispatch(ViewCartWebCheckoutEvent(trackEvent.revenue, trackEvent.currency))
            }

            BeginCheckout ->
                EventDispatcher2.dispatch(BeginCheckoutEvent)

            is ApplyRaffle ->
                trackAppsFlyer(context, AppsFlyerApplyRaffle(trackEvent.revenue, trackEvent.currency))

            is AddPaymentInfo -> {
                trackAppsFlyer(context, AppsFlyerAddPaymentInfo(trackEvent.revenue, trackEvent.currency))
                EventDispatcher2.dispatch(AddPaymentInfoEvent(trackEvent.revenue, trackEvent.currency))
            }

            is Purchase -> {
                // A null cart, lines or items skips this loop. Each line whose merchandise is a
                // shop.CartProduct with a non-null raffle adds one CartItemEvent, so three lines
                // with two raffle products give two events.
                trackEvent.cart?.lines()?.items()?.forEach { raffleUnit ->
                    val ticket = raffleUnit.merchandise()
                    if (ticket is shop.CartProduct) {
                        val raffle = ticket.raffle()
                        if (raffle != null) {
                            EventDispatcher2.dispatch(
                                CartItemEvent(
                                    ticket.product().id(),
                                    ticket.product().getTitle(),
                                    ticket.product().vendor(),
                                    ticket.product().productType(),
                                ),
                            )
                        }
                    }
                }

                // find returns only the first selected raffle; if none is selected or the cart is
                // null, no RaffleNode is sent.
                val raffle = trackEvent.cart?.raffles()?.find { it.isSelected() }

                if (raffle != null) {
                    EventDispatcher2.dispatch(RaffleNode(raffle.id()))
                }

                // The purchase itself is reported after the per-item and raffle events, whether or
                // not a cart was given.
                trackAppsFlyer(context, AppsFlyerPurchase(trackEvent.revenue, trackEvent.currency))
                trackAdjust(AdjustPurchase(trackEvent.revenue, trackEvent.currency))
                EventDispatcher2.dispatch(PurchaseEvent(trackEvent.revenue, trackEvent.currency))
            }

            is TapDesignBlock ->
                EventDispatcher2.dispatch(TapDesignBlockEvent(trackEvent.analyticsKey))

            // Search and Logout each go to Adjust and then to EventDispatcher2, but not to
            // AppsFlyer.
            Search -> {
                trackAdjust(AdjustSearch)
                EventDispatcher2.dispatch(SearchEvent)
            }

            Logout -> {
                trackAdjust(AdjustLogout)
                EventDispatcher2.dispatch(LogoutEvent)
            }
        }
    }

    // AppsFlyer and Adjust events are only built here; nothing is reported for them.
    @Suppress("UNUSED_PARAMETER")
    private fun trackAppsFlyer(context: Context, appsFlyerTrackEvent: AppsFlyerTrackEvent) = Unit

    @Suppress("UNUSED_PARAMETER")
    private fun trackAdjust(adjustTrackEvent: Any) = Unit

    companion object {
        /**
         * Reads applicationContext from the service and returns it for the secondary constructor.
         */
        private fun applicationContextOf(service: Service): Context {
            I6.A_2.i(service)
            val applicationContext = service.applicationContext
            I6.A_2.i(applicationContext)
            return applicationContext
        }
    }
}
