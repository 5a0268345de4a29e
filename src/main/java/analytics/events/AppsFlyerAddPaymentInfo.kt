/*
 * AppsFlyer payment-info event whose printed form drops the AppsFlyer prefix from the class name.
 */
package analytics.events

import app.membercard.AppsFlyerTrackEvent

data class AppsFlyerAddPaymentInfo(val revenue: Double, val currency: String) : AppsFlyerTrackEvent() {
    override fun toString() = "AddPaymentInfo(revenue=$revenue, currency=$currency)"
}
