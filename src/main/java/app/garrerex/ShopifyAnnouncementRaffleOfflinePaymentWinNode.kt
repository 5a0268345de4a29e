package app.garrerex

import app.graphql.model.Node
import kotlinx.datetime.Instant

/** An announcement that a raffle entry paid at a store won (ShopifyAnnouncementRaffleOfflinePaymentWin). */
data class ShopifyAnnouncementRaffleOfflinePaymentWinNode(
  val __typename: String,
  val id: String,
  val content: Application2,
  val publishTime: Instant,
) : Node
