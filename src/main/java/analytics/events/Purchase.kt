/*
 * Track event for a purchase, with revenue, currency and an optional cart.
 */
package analytics.events

import app.membercard.TrackEvent

data class Purchase(val revenue: Double, val currency: String, val cart: shop.Cart?) : TrackEvent()
