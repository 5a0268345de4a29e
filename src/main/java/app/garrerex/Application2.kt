package app.garrerex

/** The content of an offline-payment raffle-win announcement. */
data class Application2(
  val id: String,
  val title: String,
  val applicant: Applicant,
)
