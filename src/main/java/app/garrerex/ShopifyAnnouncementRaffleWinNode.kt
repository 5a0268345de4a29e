/*
 * Holds one won-raffle announcement as the response gives it: its content, the applicant and, when
 * present, the applicant's winner result.
 */
package app.garrerex

import app.graphql.model.Node
import kotlinx.datetime.Instant

/** An announcement that a raffle entry won (ShopifyAnnouncementRaffleWin). */
data class ShopifyAnnouncementRaffleWinNode(
  val __typename: String,
  val id: String,
  val content: Content,
  val publishTime: Instant,
) : Node {
  data class Content(
    val id: String,
    val title: String,
    val applicant: Applicant,
  )

  data class Applicant(
    val id: String,
    val winnerResult: IdOnly?,
  )
}
