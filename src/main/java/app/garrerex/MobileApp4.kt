package app.garrerex

/** The mobile app of the announcements page; customer is absent when announcements are not asked for. */
data class MobileApp4(
  val id: String,
  val customer: Customer?,
)
