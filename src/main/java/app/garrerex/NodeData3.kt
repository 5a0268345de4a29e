package app.garrerex

/** The node of the raffle lose page: the loser result's applicant, when the id names one. */
data class NodeData3(
  val __typename: String,
  val onShopifyRaffleLoserResult: OnShopifyRaffleLoserResult?,
) {
  data class OnShopifyRaffleLoserResult(
    val id: String,
    val applicant: Applicant2,
  )
}
