/*
 * Track event for viewing a collection, named by its item list.
 */
package analytics.events

import app.membercard.TrackEvent

data class ViewCollection(val itemListName: String) : TrackEvent()
