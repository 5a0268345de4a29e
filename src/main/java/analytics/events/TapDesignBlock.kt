/*
 * Track event for a tapped design block, identified by its analytics key.
 */
package analytics.events

import app.membercard.TrackEvent

data class TapDesignBlock(val analyticsKey: String) : TrackEvent()
