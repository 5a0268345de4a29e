/*
 * Track event for viewing the cart in web checkout, with revenue and currency.
 */
package analytics.events

import app.membercard.TrackEvent

data class ViewCartWebCheckout(val revenue: Double, val currency: String) : TrackEvent()
