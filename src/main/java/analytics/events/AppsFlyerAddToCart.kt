/*
 * AppsFlyer add-to-cart event; printing it gives AddToCart(revenue=2.5, currency=EUR), with no
 * prefix.
 */
package analytics.events

import app.membercard.AppsFlyerTrackEvent

data class AppsFlyerAddToCart(val revenue: Double, val currency: String) : AppsFlyerTrackEvent() {
    override fun toString() = "AddToCart(revenue=$revenue, currency=$currency)"
}
