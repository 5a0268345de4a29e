/*
 * Track event for viewing a product, holding its id, title, vendor and type.
 */
package analytics.events

import app.membercard.TrackEvent

data class ViewProduct(
    val itemId: String,
    val title: String,
    val vendor: String,
    val productType: String,
) : TrackEvent()
