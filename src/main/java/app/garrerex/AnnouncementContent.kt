package app.garrerex

/** The content of a text announcement. */
data class AnnouncementContent(
  val id: String,
  val title: String,
  val message: String,
)
