/*
 * Track event for viewing the cart, holding its revenue and currency.
 */
package analytics.events

import app.membercard.TrackEvent

data class ViewCart(val revenue: Double, val currency: String) : TrackEvent()
