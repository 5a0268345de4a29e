package app.membercard

/** An app event that EventTracker sends on (analytics/events). */
abstract class TrackEvent

/** An event for AppsFlyer, which EventTracker builds and reports nowhere. */
abstract class AppsFlyerTrackEvent
