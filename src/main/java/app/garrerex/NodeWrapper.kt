package app.garrerex

import com.apollographql.apollo.api.Query

/** Data of [GarrerexProductRaffleResultLosePageQuery]. */
data class NodeWrapper(
  val node: NodeData3,
) : Query.Data
