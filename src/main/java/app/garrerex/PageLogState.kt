package app.garrerex

/**
 * The VIP app's point with its point logs (PointLogsSelections) and pending point logs
 * (PendingPointLogsSelections), read by PointsAccountAdapter.
 */
data class PageLogState(
  val typename: String,
  val id: String,
  val pointLogs: PointLogs,
  val pendingPointLogs: PendingPointLogs,
)

/** pointLogs { nodes { __typename id ...on ShopifyVIPAppPointLog { ... } } }: newest first. */
data class PointLogs(
  val nodes: List<PointTransactionNode>,
)
