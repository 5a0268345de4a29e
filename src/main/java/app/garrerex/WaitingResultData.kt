package app.garrerex

/** The applicant of a raffle-wait announcement; waitingResult is its waiting result, if any. */
data class WaitingResultData(
  val id: String,
  val waitingResult: IdOnly?,
)
