/*
 * Track event for removing an item, with its product fields, revenue and currency.
 */
package analytics.events

import app.membercard.TrackEvent

data class RemoveFromCart(
    val itemId: String,
    val title: String,
    val vendor: String,
    val productType: String,
    val revenue: Double,
    val currency: String,
) : TrackEvent()
