package app.garrerex

/** The application of the announcements page: its mobile app. */
data class MobileAppEntry(
  val id: String,
  val mobileApp: MobileApp4,
)
