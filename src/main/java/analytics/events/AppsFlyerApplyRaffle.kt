/*
 * AppsFlyer raffle event; its toString drops the AppsFlyer prefix from the class name.
 */
package analytics.events

import app.membercard.AppsFlyerTrackEvent

data class AppsFlyerApplyRaffle(val revenue: Double, val currency: String) : AppsFlyerTrackEvent() {
    override fun toString() = "ApplyRaffle(revenue=$revenue, currency=$currency)"
}
