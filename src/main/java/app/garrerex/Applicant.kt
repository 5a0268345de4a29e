package app.garrerex

/** The applicant of an offline-payment raffle-win announcement. */
data class Applicant(
  val id: String,
  val offlinePaymentWinnerResult: IdOnly?,
)
