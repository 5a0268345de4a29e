/*
 * Track event for a raffle application, holding its revenue and currency.
 */
package analytics.events

import app.membercard.TrackEvent

data class ApplyRaffle(val revenue: Double, val currency: String) : TrackEvent()
