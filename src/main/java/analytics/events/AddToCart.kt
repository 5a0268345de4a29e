/*
 * Track event for adding an item to the cart, with its product details, revenue and currency.
 */
package analytics.events

import app.membercard.TrackEvent

data class AddToCart(
    val itemId: String,
    val title: String,
    val vendor: String,
    val productType: String,
    val revenue: Double,
    val currency: String,
) : TrackEvent()
