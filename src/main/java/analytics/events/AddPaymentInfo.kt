/*
 * Track event carrying the revenue and currency of added payment info.
 */
package analytics.events

import app.membercard.TrackEvent

data class AddPaymentInfo(val revenue: Double, val currency: String) : TrackEvent()
